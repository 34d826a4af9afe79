/*
 * Draws a polygonal wall between two heights from a list of (x, z) vertices. Each vertex or height
 * change calls rebuildWalls, which rasterises the edges into block columns. render draws one
 * shared WallEdgeOutline per column and one shared VertexPillarOutline per vertex, moving each
 * with setPillar before drawing. Both lists are synchronized lists, and render holds each list's
 * lock for its whole loop, so individual adds and clears cannot run during it.
 */
package com.github.altemex.worldeditcuife2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.util.math.BlockPos;

import org.apache.commons.lang3.tuple.Pair;

public class WallPolygon extends GlRenderer<WallPolygon>
{
    /**
     * Starts with baseY above topY (256 against 0) until setHeightRange is called; render passes
     * both values to setPillar as they are.
     */
    private int baseY=256;
    private int topY=0;
    private List<Pair<Integer, Integer>> vertices=Collections.synchronizedList(new ArrayList<>());
    private List<BlockPos> wallBlocks=Collections.synchronizedList(new ArrayList<>());
    private VertexPillarOutline vertexRenderer=new VertexPillarOutline();
    private WallEdgeOutline wallRenderer=new WallEdgeOutline();

    public WallPolygon()
    {

    }

    /**
     * Arguments may come in either order: setHeightRange(70, 64) gives baseY 64 and topY 70, and
     * the walls are rebuilt at the new base.
     */
    public synchronized WallPolygon setHeightRange(int height1, int height2)
    {
        baseY=Math.min(height1, height2);
        topY=Math.max(height1, height2);
        rebuildWalls();
        return this;
    }

    public synchronized WallPolygon setVertex(int i, int x, int z)
    {
        if (i < vertices.size())
        {
            vertices.set(i, Pair.of(x, z));
        }
        else
        {
            // Pads with nulls up to index i: with 2 vertices, setVertex(4, x, z) adds nulls at 2
            // and 3 and the vertex at 4. These gaps break the edges around them.
            int missing = i - vertices.size();
            for (int j = 0; j < missing; j++)
            {
                vertices.add(null);
            }
            vertices.add(Pair.of(x, z));
        }
        rebuildWalls();
        return this;
    }

    public synchronized WallPolygon addVertex(int x, int z)
    {
        // Appends to the end, so the new vertex joins the previous last one, and from three
        // vertices up it also closes back to the first.
        vertices.add(Pair.of(x, z));
        rebuildWalls();
        return this;
    }

    public synchronized WallPolygon clearVertices()
    {
        vertices.clear();
        return this;
    }

    public VertexPillarOutline getVertexRenderer()
    {
        return vertexRenderer;
    }

    public WallEdgeOutline getWallRenderer()
    {
        return wallRenderer;
    }

    /**
     * Rasterises each consecutive edge into block columns at baseY, skipping edges that touch a
     * null gap. Render uses only x and z and stretches each column from baseY to topY.
     */
    private synchronized void rebuildWalls()
    {
        wallBlocks.clear();
        for (int i = 1; i < vertices.size(); i++)
        {
            Pair<Integer, Integer> vStart = vertices.get(i - 1);
            Pair<Integer, Integer> vEnd = vertices.get(i);
            // An edge with a null end is skipped, leaving a gap in the wall.
            if (vStart == null || vEnd == null) continue;
            BlockPos start = new BlockPos(vStart.getLeft(), baseY, vStart.getRight());
            BlockPos end = new BlockPos(vEnd.getLeft(), baseY, vEnd.getRight());
            // Builds no line iterator when the three accessor values of start and end are all
            // equal, so repeated vertices add no columns.
            if (start.func_177958_n() != end.func_177958_n() || start.func_177956_o() != end.func_177956_o() || start.func_177952_p() != end.func_177952_p())
            {
                BlockLineIterator it = new BlockLineIterator(start, end);
                while (it.hasNext())
                {
                    wallBlocks.add(it.nextPos());
                }
            }
        }
        // close the polygon from the last vertex back to the first
        if (vertices.size() > 2 && vertices.get(0) != null)
        {
            Pair<Integer, Integer> vStart = vertices.get(vertices.size() - 1);
            Pair<Integer, Integer> vEnd = vertices.get(0);
            BlockPos start = new BlockPos(vStart.getLeft(), baseY, vStart.getRight());
            BlockPos end = new BlockPos(vEnd.getLeft(), baseY, vEnd.getRight());
            BlockLineIterator it = new BlockLineIterator(start, end);
            while (it.hasNext())
            {
                wallBlocks.add(it.nextPos());
            }
        }
    }

    @Override
    public void render(InterpolatedPos viewPos)
    {
        synchronized (wallBlocks)
        {
            for (BlockPos blockPos : wallBlocks)
            {
                wallRenderer.setPillar(blockPos.func_177958_n(), baseY, topY, blockPos.func_177952_p()).render(viewPos);
            }
        }
        // Vertex pillars are drawn after the wall columns, so they are rendered last.
        synchronized (vertices)
        {
            for (Pair<Integer, Integer> pos : vertices)
            {
                if (pos == null) continue;
                // Left is x and right is z, as stored by addVertex and setVertex.
                vertexRenderer.setPillar(pos.getLeft(), baseY, topY, pos.getRight()).render(viewPos);
            }
        }
    }
}
