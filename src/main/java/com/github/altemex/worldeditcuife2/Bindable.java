/*
 * Lets a texture source bind itself for drawing; mc is one constant shared by every implementer.
 */
package com.github.altemex.worldeditcuife2;

import net.minecraft.client.Minecraft;

public interface Bindable {
	Minecraft mc = Minecraft.func_71410_x();
    public void bind();
}
