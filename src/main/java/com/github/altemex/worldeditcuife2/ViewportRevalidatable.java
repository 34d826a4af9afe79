package com.github.altemex.worldeditcuife2;

/**
 * Adaptive widget: laid out against its viewport, which may be null. Returns true when it changed.
 */
public interface ViewportRevalidatable extends Widget {

    boolean revalidate(GuiViewport viewport, boolean force);
}
