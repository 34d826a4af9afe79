package com.github.altemex.worldeditcuife2;

/**
 * u|...: the server's update notice; it carries nothing the outlines use.
 */
public class UpdateCommand extends CuiCommand {

	public UpdateCommand(CuiCommandEvent event) {
		super(event);
	}

	@Override
	public void parse() {
	}
}
