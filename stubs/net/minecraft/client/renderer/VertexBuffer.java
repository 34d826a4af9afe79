// Stand-in for the host: Minecraft's vertex builder. It collects the vertices of one draw call, translated by the
// current matrix; a vertex without colour has NaN in its colour slots.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.vertex.VertexFormat;

public class VertexBuffer {
    int mode;
    VertexFormat format;
    List<double[]> vertices = new ArrayList<double[]>();
    private double[] vertex;

    public void func_181668_a(int glMode, VertexFormat format) {
        this.mode = glMode;
        this.format = format;
        this.vertices = new ArrayList<double[]>();
    }

    public VertexBuffer func_181662_b(double x, double y, double z) {
        double[] t = GlStateManager.translation;
        vertex = new double[] {x + t[0], y + t[1], z + t[2], Double.NaN, Double.NaN, Double.NaN, Double.NaN};
        return this;
    }

    public VertexBuffer func_181666_a(float r, float g, float b, float a) {
        vertex[3] = r;
        vertex[4] = g;
        vertex[5] = b;
        vertex[6] = a;
        return this;
    }

    public void func_181675_d() {
        vertices.add(vertex);
    }
}
