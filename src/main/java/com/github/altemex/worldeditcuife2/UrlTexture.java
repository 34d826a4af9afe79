/*
 * A texture downloaded from a URL: a daemon loader thread stores the decoded image, and the first
 * bind after it arrives uploads it and keeps the texture id. Bind must be called from the
 * rendering thread, because that is where the upload happens.
 */
package com.github.altemex.worldeditcuife2;

import java.awt.image.BufferedImage;
import java.net.MalformedURLException;
import java.net.URL;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.texture.TextureUtil;

import org.lwjgl.opengl.GL11;

public class UrlTexture implements Bindable {
	private URL url;
	/**
	 * -1 means not uploaded yet; any other value is the uploaded texture's id.
	 */
	private int textureId = -1;
	/**
	 * Volatile because the loader thread writes it and the rendering thread reads it.
	 */
	private volatile BufferedImage image;
	
	public UrlTexture(String url) {
		try {
			this.url = new URL(url);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
		new UrlTextureLoader(this).start();
	}
	
	@Override
	public void bind() {
		if(textureId != -1) {
			GlStateManager.func_179144_i(textureId);
		} else if(image != null) {
			// Uploads the image into a newly generated texture; the recursive call then finds the
			// id set and binds it, so it recurses only once.
			setTextureId(TextureUtil.func_110989_a(GL11.glGenTextures(), image, false, false));
			bind();
		}
	}
	
	public void setImage(BufferedImage image) {
		this.image = image;
	}
	
	public URL getUrl() {
		return url;
	}
	
	private void setTextureId(int textureId) {
		this.textureId = textureId;
	}
}
