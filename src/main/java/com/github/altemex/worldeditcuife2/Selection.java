package com.github.altemex.worldeditcuife2;

/**
 * The current selection: takes the server's commands for its type and draws itself each frame.
 */
public abstract class Selection {

	public abstract SelectionType getSelectionType();

	public abstract void handleCommand(CuiCommand cmd);

	public abstract void updateView(InterpolatedPos viewPos);
}
