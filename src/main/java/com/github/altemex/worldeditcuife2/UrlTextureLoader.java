/*
 * Decodes the texture's URL into an image on a daemon thread. An IO error or an unreadable format
 * leaves no image, so the texture never binds.
 */
package com.github.altemex.worldeditcuife2;

import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;

public class UrlTextureLoader extends Thread {
	
	UrlTexture texture;
	
	public UrlTextureLoader(UrlTexture texture) {
		this.texture = texture;
		this.setDaemon(true);
	}
	
	@Override
	public void run() {
		BufferedImage image = null;
		try {
			image = ImageIO.read(this.texture.getUrl());
		} catch(IOException e) {
			
		}
		// A null image means no reader matched the data.
		if(image != null)
			texture.setImage(image);
	}
}
