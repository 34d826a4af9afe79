// Stand-in for the host: Minecraft's item stack, a type name only.
package net.minecraft.item;

public final class ItemStack {
}
