// Stand-in for the host: a vertex format, named, with or without a colour per vertex.
package net.minecraft.client.renderer.vertex;

public class VertexFormat {
    public final String name;
    public final boolean hasColor;

    public VertexFormat(String name, boolean hasColor) {
        this.name = name;
        this.hasColor = hasColor;
    }

    @Override
    public String toString() {
        return name;
    }
}
