package com.github.altemex.worldeditcuife2;

/**
 * s|type: announces a new selection of that type.
 */
public class SelectionCommand extends CuiCommand {
	private SelectionType selectionType;

	public SelectionCommand(CuiCommandEvent event) {
		super(event);
	}

	@Override
	public void parse() {
		this.selectionType = SelectionType.fromName(this.params[0]);
	}

	public SelectionType getSelectionType() {
		return this.selectionType;
	}
}
