package com.github.altemex.worldeditcuife2;

/**
 * The two passes a renderer draws in: first the parts behind other geometry, then the visible ones.
 */
public enum RenderPass {
    Hidden,
    Normal
}
