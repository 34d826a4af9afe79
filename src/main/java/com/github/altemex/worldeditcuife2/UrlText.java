/*
 * Text fetched from a URL on a background thread: it reads as empty until the loader stores the
 * whole body. Reads and the loader's write both lock on this object. A malformed URL only prints
 * its stack trace and leaves the URL null.
 */
package com.github.altemex.worldeditcuife2;

import java.net.MalformedURLException;
import java.net.URL;

public class UrlText implements TextSource {
	private URL url;
	public String text;
	
	public UrlText(String url) {
		try {
			this.url = new URL(url);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
		text = "";
		// Starts loading at once, so every new instance makes its own request.
		new UrlTextLoader(this).start();
	}
	
	@Override
	public String getText() {
        synchronized (this) {
            return this.text;
        }
	}
	
	public URL getUrl() {
		return url;
	}
}
