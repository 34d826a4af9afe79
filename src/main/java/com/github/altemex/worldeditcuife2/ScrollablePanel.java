package com.github.altemex.worldeditcuife2;

import java.util.ArrayList;
import java.util.List;

/**
 * Panel whose widgets are moved up by the scroll bar's offset; the bar itself is a child that does not move.
 */
public class ScrollablePanel extends BasePanel {
    private final ScrollBar scrollBar;

    public ScrollablePanel(ScrollBar scrollBar) {
        this.scrollBar = scrollBar;
        scrollBar.setContent(this);
    }

    @Override
    public List<Widget> getChildren() {
        List<Widget> children = new ArrayList<>(super.getChildren());
        if (!isHidden()) {
            children.add(scrollBar);
        }
        return children;
    }

    @Override
    public GuiViewport getChildViewport(GuiViewport viewport, Widget child) {
        int scroll = child == scrollBar ? 0 : scrollBar.getScrollOffset();
        return viewport.getContentViewport(getX(), getY(), getWidth(), getHeight(), scroll);
    }

    @Override
    public boolean revalidate(GuiViewport viewport, boolean force) {
        super.revalidate(viewport, force);
        scrollBar.setScrollExtent(getContentHeight());
        return true;
    }
}
