/*
 * A button that draws a bound texture, either the whole image or a sub-region chosen by state:
 * disabled, hovered or enabled. Each render binds the texture, picks a region, and either
 * stretches it to the button's size when scale is on or draws it at native size. Texture width and
 * height default to 256 and are the sheet size passed to every draw call, so they must match the
 * real image for the regions to map right. With no size set, the button takes the texture size.
 */
package com.github.altemex.worldeditcuife2;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class TexturedButton extends ButtonBase implements Revalidatable, Resizable, ClickableWidgetButton {

	private int defaultTextureWidth = 256;
	private int defaultTextureHeight = 256;
	
	private final Bindable texture;
	private int textureWidth = defaultTextureWidth;
	private int textureHeight = defaultTextureHeight;
	
	/**
	 * Regions are in texture pixels; a null region means the whole texture is drawn for that
	 * state.
	 */
	private Rect enabledPos;
	private Rect disabledPos;
	private Rect hoverPos;
	
	private Boolean scale = false;
	
	private Tooltip tooltip;

	public TexturedButton(Bindable texture, ClickHandler handler) {
		super(handler);
		this.field_73735_i = 100.0F;
		this.texture = texture;
	}
	
	public TexturedButton(Bindable texture) {
		this(texture, null);
	}
	
	public TexturedButton(Bindable texture, int textureWidth, int textureHeight) {
		this(texture, textureWidth, textureHeight, null);
	}
	
	public TexturedButton(Bindable texture, int textureWidth, int textureHeight, ClickHandler handler) {
		this(texture, handler);
		this.textureWidth = textureWidth;
		this.textureHeight = textureHeight;
	}
	
	public TexturedButton(String resourcePathIn, ClickHandler handler) {
		this(new BindableResource(resourcePathIn), handler);
	}
	
	public TexturedButton(String resourcePathIn) {
		this(new BindableResource(resourcePathIn), null);
	}
	
	public TexturedButton(String resourceDomainIn, String resourcePathIn, ClickHandler handler) {
		this(new BindableResource(resourceDomainIn, resourcePathIn), handler);
	}
	
	public TexturedButton(String resourceDomainIn, String resourcePathIn) {
		this(new BindableResource(resourceDomainIn, resourcePathIn), null);
	}
	
	public TexturedButton(String resourceDomainIn, String resourcePathIn, int textureWidth, int textureHeight, ClickHandler handler) {
		this(new BindableResource(resourceDomainIn, resourcePathIn), handler);
		this.textureWidth = textureWidth;
		this.textureHeight = textureHeight;
	}
	
	public TexturedButton(String resourceDomainIn, String resourcePathIn, int textureWidth, int textureHeight) {
		this(resourceDomainIn, resourcePathIn, textureWidth, textureHeight, null);
	}
	
	public TexturedButton setEnabledPos(Rect enablePos) {
		this.enabledPos = enablePos;
		return this;
	}
	
	public Rect getEnabledPos() {
		return this.enabledPos;
	}
	
	public TexturedButton setDisabledPos(Rect disablePos) {
		this.disabledPos = disablePos;
		return this;
	}
	
	public Rect getDisabledPos() {
		return this.disabledPos;
	}
	
	public TexturedButton setHoverPos(Rect hoverPos) {
		this.hoverPos = hoverPos;
		return this;
	}
	
	public Rect getHoverPos() {
		return this.hoverPos;
	}
	
	public TexturedButton setScale(Boolean scale) {
		this.scale = scale;
		return this;
	}
	
	public Boolean getScale() {
		return this.scale;
	}
	
	public void setTooltip(Tooltip tooltip) {
		this.tooltip = tooltip;
	}
	
	@Override
	public Widget getTooltip(int hoveredMillis) {
		return tooltip;
	}
	
	@Override
	protected void calculateSize() {
		// Only fills in a size when none was set, so an explicit size survives revalidation.
		if(getWidth() == 0 && getHeight() == 0)
			setSize(textureWidth, textureHeight);
	}
	
	@Override
	public void setSize(int width, int height) {
		super.setSize(width, height);
	}

	@Override
	public void setBounds(int x, int y, int width, int height) {
		// Position first, then size, each through its own overridable setter.
		setPosition(x, y);
		setSize(width, height);
	}
	
	@Override
	public void render(GuiViewport viewport, int mx, int my) {
		// With a downloaded texture this does nothing until the image has arrived, so whatever
		// texture was bound before is drawn instead.
		this.texture.bind();
		// All four channels at 1, so the texture is drawn untinted.
		GlStateManager.func_179131_c(1F, 1F, 1F, 1F);
		boolean hover = this.isHovered(viewport, mx, my);
		// Disabled wins over hover, hover over enabled; a missing hover region falls back to the
		// whole texture, not to the enabled region.
		Rect texturePos = (!isEnabled()) ? this.disabledPos : (hover) ? this.hoverPos : this.enabledPos;
		if(texturePos == null) {
			// Scaling stretches the source to the button's width and height; without it the source
			// is drawn 1:1 and the button size only affects hover testing.
			if(this.scale) {
				this.drawScaled(getX(), getY(), getWidth(), getHeight());
			} else {
				this.drawFull(getX(), getY());
			}
		} else {
			if(this.scale) {
				this.drawRegionScaled(texturePos, getX(), getY(), getWidth(), getHeight());
			} else {
				this.drawRegion(texturePos, getX(), getY());
			}
		}
	}
	
	protected void drawFull(int xPos, int yPos) {
        GuiScreen.func_146110_a(xPos, yPos, 0, 0, this.textureWidth, this.textureHeight, this.textureWidth, this.textureHeight);
	}
	
	protected void drawScaled(int xPos, int yPos, int width, int height) {
		GuiScreen.func_152125_a(xPos, yPos, 0, 0, this.textureWidth, this.textureHeight, width, height, this.textureWidth, this.textureHeight);
	}
	
	/**
	 * On a 256 by 256 sheet, Rect(0, 20, 200, 20) draws that 200 by 20 strip at the given
	 * position.
	 */
	protected void drawRegion(Rect region, int xPos, int yPos) {
		GuiScreen.func_146110_a(xPos, yPos, region.x, region.y, region.width, region.height, this.textureWidth, this.textureHeight);
	}
	
	/**
	 * The region is mapped onto width by height, so a 20-pixel-high region drawn 40 high is
	 * doubled.
	 */
	protected void drawRegionScaled(Rect region, int xPos, int yPos, int width, int height) {
		GuiScreen.func_152125_a(xPos, yPos, region.x, region.y, region.width, region.height, width, height, this.textureWidth, this.textureHeight);
	}
}
