/*
 * Reads a UrlText's URL line by line on a daemon thread, which will not keep the program running,
 * and stores the joined text back into it. If the stream cannot be opened the source keeps its
 * empty text; a read error ends the loop with the text read so far.
 */
package com.github.altemex.worldeditcuife2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class UrlTextLoader extends Thread {
	
	UrlText source;
	
	public UrlTextLoader(UrlText text) {
		source = text;
		this.setDaemon(true);
	}
	
	@Override
	public void run() {
		BufferedReader in = null;
		try {
			in = new BufferedReader(new InputStreamReader(source.getUrl().openStream()));
		} catch (IOException e) {
			e.printStackTrace();
			return;
		}
		
		String inputLine;
		StringBuilder builder = new StringBuilder();
		String nextLine = null;
		// The first pass only primes nextLine; each later pass appends the line read before and
		// reads ahead one, so the loop ends when readLine returns null or fails.
		do {
			inputLine = nextLine;
			nextLine = null;
			try {
				nextLine = in.readLine();
			} catch (IOException e) {
				e.printStackTrace();
			}
			if (inputLine != null)
				builder.append(inputLine);
			// Every line gets a trailing newline, so "a" and "b" become "a\nb\n".
			if (inputLine != null)
				builder.append("\n");
			inputLine = nextLine;
		} while (inputLine != null);
		
		try {
			in.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
        // Published under the source's lock, the same one getText takes.
        synchronized (source) {
        	source.text = builder.toString();
        }
	}
}
