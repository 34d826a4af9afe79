/*
 * A text source that always returns the string it was built with, null included.
 */
package com.github.altemex.worldeditcuife2;

public class StaticText implements TextSource {
	private String text;
	
	public StaticText(String string) {
		text = string;
	}
	
	@Override
	public String getText() {
		return text;
	}
	
}
