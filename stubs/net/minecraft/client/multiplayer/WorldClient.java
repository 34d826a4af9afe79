// Stand-in for the host: the client's world, compared by reference only.
package net.minecraft.client.multiplayer;

public class WorldClient {
}
