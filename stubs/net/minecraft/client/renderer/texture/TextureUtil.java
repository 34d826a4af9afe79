// Stand-in for the host: uploading an image keeps it under its texture name.
package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;
import java.util.HashMap;
import java.util.Map;

public class TextureUtil {
    public static final Map<Integer, BufferedImage> uploaded = new HashMap<Integer, BufferedImage>();

    public static int func_110989_a(int textureId, BufferedImage image, boolean blur, boolean clamp) {
        uploaded.put(textureId, image);
        return textureId;
    }
}
