package com.github.altemex.worldeditcuife2;

import java.util.HashMap;
import java.util.Map;

/**
 * Each constant's string is the name matched by fromName; POLYGON matches "polygon2d", not
 * "polygon".
 */
public enum SelectionType {
	CUBOID("cuboid"),
	POLYGON("polygon2d"),
	ELLIPSOID("ellipsoid"),
	CYLINDER("cylinder"),
	POLYHEDRON("polyhedron");



	private final String selection;

	/**
	 * Caches lookups by name, both hits and misses.
	 */
	private static final Map<String, SelectionType> BY_SELECTION = new HashMap<String, SelectionType>();

	private SelectionType(String selection) {
		this.selection = selection;
	}

	public String getName() {
		return this.selection;
	}

	/**
	 * Returns null for an unknown name; the recursive calls end after one level because the key is
	 * cached by then.
	 */
	public static SelectionType fromName(String selection) {
		if (BY_SELECTION.containsKey(selection))
			return BY_SELECTION.get(selection);

		for (SelectionType sel : SelectionType.values()) {
			if (sel.getName().equals(selection)) {
				BY_SELECTION.put(selection, sel);

				return SelectionType.fromName(selection);
			}
		}

		// The null is stored so that a repeat lookup of an unknown name is answered by
		// containsKey.
		BY_SELECTION.put(selection, null);

		return SelectionType.fromName(selection);
	}
}
