package com.github.altemex.worldeditcuife2;

/**
 * Rigid widget: it sizes itself, without a viewport. Returns true when it changed.
 */
public interface Revalidatable extends Widget {

    boolean revalidate(boolean force);
}
