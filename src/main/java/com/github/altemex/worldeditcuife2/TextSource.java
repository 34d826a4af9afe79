/*
 * Supplies text when asked; a source may return different text over time, as UrlText does once
 * loaded.
 */
package com.github.altemex.worldeditcuife2;

public interface TextSource {
	String getText();
}
