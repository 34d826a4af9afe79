// Stand-in for the host: the two vertex formats the mod draws with.
package net.minecraft.client.renderer.vertex;

public class DefaultVertexFormats {
    public static final VertexFormat field_181705_e = new VertexFormat("POSITION", false);
    public static final VertexFormat field_181706_f = new VertexFormat("POSITION_COLOR", true);
}
