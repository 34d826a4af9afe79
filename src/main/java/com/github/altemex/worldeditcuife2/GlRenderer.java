/*
 * Base class for client-side overlay renderers: a subclass sets three flags through chainable
 * setters and implements render, which wraps its drawing between setupState and restoreState. The
 * static apply helpers prepare one LineStyle pass at a time and report whether that pass should
 * draw anything.
 */
package com.github.altemex.worldeditcuife2;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public abstract class GlRenderer<T> {
    protected boolean blend = true;
    public boolean getBlend() { return blend; }
    @SuppressWarnings("unchecked") public T setBlend(boolean blend) { this.blend = blend; return (T)this; }

    protected boolean transparency = true;
    public boolean getTransparency() { return transparency; }
    @SuppressWarnings("unchecked") public T setTransparency(boolean alphaTest) { this.transparency = alphaTest; return (T)this; }

    protected boolean hidden = false;
    public boolean getHidden() { return hidden; }
    @SuppressWarnings("unchecked") public T setHidden(boolean obscured) { this.hidden = obscured; return (T)this; }

    protected RenderPass visibility = RenderPass.Hidden;

    protected abstract void render(InterpolatedPos viewPos);

    /**
     * blend chooses between enabling with SRC_ALPHA and ONE_MINUS_SRC_ALPHA factors and disabling;
     * transparency sets a GL_GREATER 0.0 comparison; hidden adds two further calls.
     */
    public static void setupState(GlRenderer renderer) {
        GlStateManager.func_179094_E();
        GlStateManager.func_179090_x();
        GlStateManager.func_179106_n();
        if (renderer.blend) {
            GlStateManager.func_179147_l();
            GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
            GlStateManager.func_187428_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
        } else {
            GlStateManager.func_179084_k();
        }
        if (renderer.transparency) {
            GlStateManager.func_179141_d();
            GlStateManager.func_179092_a(GL11.GL_GREATER, 0.0F);
        }
        if (renderer.hidden) {
            GlStateManager.func_179126_j();
            GlStateManager.func_179132_a(false);
        }
    }

    /**
     * Undoes the flagged steps in reverse order to setupState, then always applies GL_LEQUAL and
     * GL_GREATER 0.1F, so these values hold afterwards whatever the flags were.
     */
    public static void restoreState(GlRenderer renderer) {
        if (renderer.hidden) {
            GlStateManager.func_179132_a(true);
        }
        if (renderer.transparency) {
            GlStateManager.func_179118_c();
            GlStateManager.func_179092_a(GL11.GL_ALWAYS, 0.0F);
        }
        if (renderer.blend) {
            GlStateManager.func_179084_k();
        }
        GlStateManager.func_179143_c(GL11.GL_LEQUAL);
        GlStateManager.func_179092_a(GL11.GL_GREATER, 0.1F);
        GlStateManager.func_179098_w();
        GlStateManager.func_179121_F();
    }

    // Prepares drawing of the parts that lie behind other geometry
    public static boolean applyHiddenStroke(GlRenderer renderer, LineStyle overlayColor) {
        // Draws nothing when hidden is off or the style has no hidden stroke; width is applied
        // first, then the GL_GEQUAL comparison, then color.
        if (!renderer.hidden)
            return false;
        if (overlayColor.getHiddenStroke() == null)
            return false;
        overlayColor.getHiddenStroke().applyLineWidth();
        GlStateManager.func_179143_c(GL11.GL_GEQUAL);
        overlayColor.getHiddenStroke().applyColor();
        return true;
    }

    /**
     * Needs both a visible stroke and its color. With hidden on it uses GL_LESS, the complement of
     * the hidden pass's GL_GEQUAL, so a comparison that fails one pass succeeds in the other;
     * otherwise it uses GL_LEQUAL.
     */
    public static boolean applyVisibleStroke(GlRenderer renderer, LineStyle overlayColor) {
        if (overlayColor.getVisible() == null)
            return false;
        if (overlayColor.getVisible().getColor() == null)
            return false;
        overlayColor.getVisible().applyLineWidth();
        if (renderer.hidden)
            GlStateManager.func_179143_c(GL11.GL_LESS);
        else
            GlStateManager.func_179143_c(GL11.GL_LEQUAL);
        overlayColor.getVisible().applyColor();
        return true;
    }
}
