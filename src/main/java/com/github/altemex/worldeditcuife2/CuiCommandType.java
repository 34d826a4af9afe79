package com.github.altemex.worldeditcuife2;

/**
 * The CUI commands by their wire name. Names of commands this mod does not handle map to OTHER.
 */
public enum CuiCommandType {
	SELECTION("s"),
	POINT("p"),
	POINT2D("p2"),
	ELLIPSOID("e"),
	CYLINDER("cyl"),
	MINMAX("mm"),
	POLYGON("poly"),
	UPDATE("u"),
	OTHER("");

	private final String name;

	private CuiCommandType(String name) {
		this.name = name;
	}

	public String getName() {
		return this.name;
	}

	/**
	 * Never returns null: an unknown or missing name gives OTHER.
	 */
	public static CuiCommandType fromName(String name) {
		for (CuiCommandType type : values()) {
			if (type != OTHER && type.name.equals(name)) {
				return type;
			}
		}
		return OTHER;
	}
}
