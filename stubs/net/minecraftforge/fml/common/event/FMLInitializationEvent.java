// Stand-in for the host: the lifecycle event Forge gives a mod after pre-initialisation.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent {
}
