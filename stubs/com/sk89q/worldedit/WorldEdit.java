// Stand-in for the host: the single-player editing mod's entry point, reduced to its session manager.
package com.sk89q.worldedit;

import com.sk89q.worldedit.session.SessionManager;

public class WorldEdit {
    private static final WorldEdit instance = new WorldEdit();
    private final SessionManager sessions = new SessionManager();

    public static WorldEdit getInstance() {
        return instance;
    }

    public SessionManager getSessionManager() {
        return sessions;
    }
}
