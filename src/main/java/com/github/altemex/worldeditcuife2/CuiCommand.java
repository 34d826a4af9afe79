package com.github.altemex.worldeditcuife2;

/**
 * A command received from the server. parse() reads the parameters into the getters of each kind
 * and throws when the message is malformed.
 */
public abstract class CuiCommand {
	private final String name;
	private final CuiCommandType type;
	protected final String[] params;

	public CuiCommand(CuiCommandEvent event) {
		this.name = event.getCommandName();
		this.type = CuiCommandType.fromName(this.name);
		this.params = event.getParams();
	}

	public abstract void parse();

	public CuiCommandType getType() {
		return this.type;
	}

	public String getName() {
		return this.name;
	}
}
