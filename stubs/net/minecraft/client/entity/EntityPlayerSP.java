// Stand-in for the host: the client's player; chat messages it sends are recorded.
package net.minecraft.client.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class EntityPlayerSP extends EntityPlayer {
    public final List<String> sentChat = new ArrayList<String>();

    public EntityPlayerSP(String name) {
        super(name);
    }

    public void func_71165_d(String message) {
        sentChat.add(message);
    }
}
