package com.github.altemex.worldeditcuife2;

import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * A CUI command received from the server: its name and its parameters.
 */
public class CuiCommandEvent extends Event {

	private String command;
	private String[] params;

	public CuiCommandEvent() {
	}

	public CuiCommandEvent(String command, String[] params) {
		this.command = command;
		this.params = params;
	}

	public String getCommandName() {
		return command;
	}

	public String[] getParams() {
		return params;
	}
}
