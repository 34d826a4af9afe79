/*
 * Lists the five selection shapes, each with a lowercase string name, and resolves names back to
 * constants through a lazily filled cache.
 */
package com.github.altemex.worldeditcuife2;

import java.util.HashMap;
import java.util.Map;

public enum SelectionType {
	CUBOID("cuboid"),
	POLYGON("polygon2d"),
	ELLIPSOID("ellipsoid"),
	CYLINDER("cylinder"),
	POLYHEDRON("polyhedron");



	private final String name;

	private static final Map<String, SelectionType> BY_NAME = new HashMap<String, SelectionType>();

	private SelectionType(String name) {
		this.name = name;
	}

	public String getName() {
		return this.name;
	}

	/**
	 * Caches every lookup, misses included. The first "cuboid" call scans values, stores CUBOID
	 * and recurses to return it from the map. An unknown name is stored as null, and containsKey
	 * is then true, so the recursion ends by returning null.
	 */
	public static SelectionType fromName(String name) {
		if (BY_NAME.containsKey(name))
			return BY_NAME.get(name);

		for (SelectionType sel : SelectionType.values()) {
			if (sel.getName().equals(name)) {
				BY_NAME.put(name, sel);

				return SelectionType.fromName(name);
			}
		}

		BY_NAME.put(name, null);

		return SelectionType.fromName(name);
	}
}
