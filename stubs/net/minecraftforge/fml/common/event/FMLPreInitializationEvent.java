// Stand-in for the host: the first lifecycle event Forge gives a mod.
package net.minecraftforge.fml.common.event;

public class FMLPreInitializationEvent {
}
