package com.github.altemex.worldeditcuife2;

/**
 * mm|min|max: the height range of a polygon or a cylinder.
 */
public class MinMaxCommand extends CuiCommand {
	private int min;
	private int max;

	public MinMaxCommand(CuiCommandEvent event) {
		super(event);
	}

	@Override
	public void parse() {
		this.min = Integer.parseInt(this.params[0]);
		this.max = Integer.parseInt(this.params[1]);
	}

	public int getMin() {
		return this.min;
	}

	public int getMax() {
		return this.max;
	}
}
