// Stand-in for the host: binding a texture only remembers which one is bound.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    public ResourceLocation bound;

    public void func_110577_a(ResourceLocation resource) {
        bound = resource;
    }
}
