/*
 * Keeps an index-addressed list of path points and draws them each frame with three reused shapes:
 * a start marker for the first point, a point marker for each later point, and a line shape for
 * the connecting segments. The setters are synchronized on the instance, while render locks the
 * list itself. The list is a synchronized wrapper, so each single add, set or clear also holds
 * that lock.
 */
package com.github.altemex.worldeditcuife2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PathOutline extends GlRenderer<PathOutline> {
    private List<SelectionPoint> points = Collections.synchronizedList(new ArrayList<>());
    private StartBlockOutline startMarker = new StartBlockOutline();
    private PointBlockOutline pointMarker = new PointBlockOutline();
    private LineOutline lineMarker = new LineOutline();

    public synchronized PathOutline setPoint(int index, int x, int y, int z) {
        // An index inside the list replaces that entry; a negative index also lands here and makes
        // set throw IndexOutOfBoundsException.
        if (index < this.points.size()) {
            this.points.set(index, new SelectionPoint(x, y, z));
        } else {
            // Gaps are padded with null so that the new point sits exactly at index: with size 2
            // and index 5, three nulls fill indexes 2 to 4.
            int missing = index - this.points.size();
            for(int i = 0; i < missing; ++i) {
                this.points.add(null);
            }

            this.points.add(new SelectionPoint(x, y, z));
        }

        this.refresh();
        return this;
    }

    public synchronized PathOutline addPoint(int x, int y, int z) {
        this.points.add(new SelectionPoint(x, y, z));
        this.refresh();
        return this;
    }

    public synchronized PathOutline clearPoints() {
        this.points.clear();
        return this;
    }

    private synchronized void refresh() {
    }

    public StartBlockOutline getStartMarker() {
        return this.startMarker;
    }

    public PointBlockOutline getPointMarker() {
        return this.pointMarker;
    }

    public LineOutline getLineMarker() {
        return this.lineMarker;
    }

    @Override
    public void render(InterpolatedPos playerPosition) {
        synchronized(this.points) {
            // from and to hold the first two non-null points for the whole pass, and previous
            // holds the point most recently joined.
            SelectionPoint from = null;
            SelectionPoint to = null;
            SelectionPoint current = null;
            SelectionPoint previous = null;

            // Each point after the first is joined to the first point and to the previous point,
            // and the last one also to the second point. With A, B, C this draws A-B, A-C, C-B and
            // C-B again. Null gaps are skipped, so the first and second points are the first two set.
            for(int i = 0; i < this.points.size(); ++i) {
                SelectionPoint blockAt = this.points.get(i);
                if (blockAt == null) continue;
                if (from == null) {
                    from = blockAt;
                    // Each marker is moved to a point and drawn at once, so one instance serves
                    // every point in the pass.
                    this.startMarker.withPos(from).render(playerPosition);
                } else if (to == null) {
                    to = blockAt;
                    this.pointMarker.withPos(to).render(playerPosition);
                    this.lineMarker.withPoints(from.toVec3d(), to.toVec3d()).render(playerPosition);
                    previous = blockAt;
                } else if (i == this.points.size() - 1) {
                    current = blockAt;
                    this.pointMarker.withPos(current).render(playerPosition);
                    this.lineMarker.withPoints(from.toVec3d(), current.toVec3d()).render(playerPosition);
                    this.lineMarker.withPoints(current.toVec3d(), previous.toVec3d()).render(playerPosition);
                    this.lineMarker.withPoints(current.toVec3d(), to.toVec3d()).render(playerPosition);
                    previous = blockAt;
                } else {
                    current = blockAt;
                    this.pointMarker.withPos(current).render(playerPosition);
                    this.lineMarker.withPoints(from.toVec3d(), current.toVec3d()).render(playerPosition);
                    this.lineMarker.withPoints(current.toVec3d(), previous.toVec3d()).render(playerPosition);
                    previous = blockAt;
                }
            }

        }
    }
}
