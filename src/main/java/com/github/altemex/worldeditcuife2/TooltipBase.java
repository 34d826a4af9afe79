package com.github.altemex.worldeditcuife2;

import java.util.List;

/**
 * Tooltip of text lines; the subclass sizes it from them.
 */
public abstract class TooltipBase extends WidgetBase implements Tooltip, Revalidatable {
    private final List<String> lines;

    public TooltipBase(List<String> lines) {
        this.lines = lines;
    }

    public List<String> getLines() {
        return lines;
    }
}
