/*
 * Joins rigid revalidation with holding child widgets; adds no members.
 */
package com.github.altemex.worldeditcuife2;

public interface ContainerWidget extends Revalidatable, WidgetContainer {
}
