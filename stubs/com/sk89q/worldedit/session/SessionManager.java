// Stand-in for the host: the editing mod's sessions by player name; the host makes one for the player.
package com.sk89q.worldedit.session;

import java.util.HashMap;
import java.util.Map;

import com.sk89q.worldedit.LocalSession;

public class SessionManager {
    public final Map<String, LocalSession> sessions = new HashMap<String, LocalSession>();

    public LocalSession findByName(String name) {
        return sessions.get(name);
    }
}
