/*
 * Base type for option panels nested inside another panel; it adds nothing beyond
 * BaseOptionsPanel.
 */
package com.github.altemex.worldeditcuife2;

public abstract class SubOptionsPanel extends BaseOptionsPanel {
    public SubOptionsPanel( WidgetContainer parent) {
        super(parent);
    }
}
