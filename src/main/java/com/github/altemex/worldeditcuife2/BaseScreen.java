package com.github.altemex.worldeditcuife2;

import java.io.IOException;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.GlStateManager;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

/**
 * Screen showing a widget tree. When opened it builds the tree with initGui, sizes the root to the screen and
 * lays it out; it draws each widget through its viewport, clipped to the visible area, then the hovered widget's
 * tooltip, and hands the player's mouse and keys to the widgets. TAB moves the focus on.
 */
public abstract class BaseScreen extends GuiScreen {
    private final GuiScreen parent;
    private RootWidget root;
    private GuiViewport viewport;
    private Widget hovered;
    private long hoveredSince;

    public BaseScreen(GuiScreen parent) {
        this.parent = parent;
    }

    /**
     * Builds the widget tree and sets its root.
     */
    protected abstract void initGui();

    public void setRoot(RootWidget root) {
        this.root = root;
    }

    /**
     * Called when the screen closes.
     */
    public void onClose() {
    }

    /**
     * Goes back to the parent screen; with none, the game has no screen open.
     */
    public void close() {
        field_146297_k.func_147108_a(parent);
    }

    @Override
    public void func_73866_w_() {
        initGui();
        viewport = new GuiViewport(field_146294_l, field_146295_m);
        root.setBounds(0, 0, field_146294_l, field_146295_m);
        LayoutValidator.revalidate(root, viewport, true);
    }

    @Override
    public void func_73876_c() {
        TreeRefresher.updateTree(root);
    }

    @Override
    public void func_146281_b() {
        onClose();
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        GL11.glEnable(GL11.GL_SCISSOR_TEST);
        draw(root, viewport, mouseX, mouseY);
        Widget nowHovered = EventRouter.dispatchEvent(root, viewport, (widget, vp) -> widget.isHovered(vp, mouseX, mouseY));
        if (nowHovered != hovered) {
            hovered = nowHovered;
            hoveredSince = System.currentTimeMillis();
        }
        Widget tooltip = hovered == null ? null : hovered.getTooltip((int) (System.currentTimeMillis() - hoveredSince));
        if (tooltip != null) {
            tooltip.setPosition(mouseX + 12, mouseY - 12);
            draw(tooltip, viewport, mouseX, mouseY);
        }
        GL11.glDisable(GL11.GL_SCISSOR_TEST);
    }

    /**
     * Draws the widget at its viewport's origin, clipped to the viewport's visible area, then its children, the
     * focused one last so that what it opens lies on top.
     */
    private void draw(Widget widget, GuiViewport viewport, int mouseX, int mouseY) {
        if (widget.isHidden()) {
            return;
        }
        int scale = field_146297_k.field_71443_c / field_146294_l;
        GuiViewport.Size size = viewport.getSize();
        GL11.glScissor(viewport.getLeft() * scale, (field_146295_m - viewport.getTop() - size.getHeight()) * scale,
                size.getWidth() * scale, size.getHeight() * scale);
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b(viewport.getOriginX(), viewport.getOriginY(), 0.0F);
        widget.render(viewport, mouseX, mouseY);
        GlStateManager.func_179121_F();
        if (widget instanceof Container) {
            Container container = (Container) widget;
            FocusNode focused = container.getFocusedChild();
            for (Widget child : container.getChildren()) {
                if (child != focused) {
                    draw(child, container.getChildViewport(viewport, child), mouseX, mouseY);
                }
            }
            if (focused != null) {
                draw(focused, container.getChildViewport(viewport, focused), mouseX, mouseY);
            }
        }
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) {
        if (mouseButton < MouseButton.values().length) {
            MouseClickDispatcher.dispatchMouseClicked(root, viewport, mouseX, mouseY, MouseButton.values()[mouseButton]);
        }
    }

    @Override
    protected void func_146286_b(int mouseX, int mouseY, int state) {
        if (state < MouseButton.values().length) {
            MouseReleaseDispatcher.dispatchMouseReleased(root, viewport, mouseX, mouseY, MouseButton.values()[state]);
        }
    }

    /**
     * A drag reaches every widget, as a release does; those being dragged follow it.
     */
    @Override
    protected void func_146273_a(int mouseX, int mouseY, int clickedMouseButton, long timeSinceLastClick) {
        if (clickedMouseButton < MouseButton.values().length) {
            MouseButton mouseButton = MouseButton.values()[clickedMouseButton];
            EventRouter.dispatchEvent(root, viewport, (widget, vp) -> {
                widget.mouseDragged(vp, mouseX, mouseY, mouseButton);
                return false;
            });
        }
    }

    @Override
    public void func_146274_d() throws IOException {
        super.func_146274_d();
        int delta = Mouse.getEventDWheel();
        if (delta != 0) {
            int mouseX = Mouse.getEventX() * field_146294_l / field_146297_k.field_71443_c;
            int mouseY = field_146295_m - Mouse.getEventY() * field_146295_m / field_146297_k.field_71440_d - 1;
            MouseScrollDispatcher.dispatchMouseScrolled(root, viewport, mouseX, mouseY, delta);
        }
    }

    /**
     * TAB moves the focus to the next focusable widget; other keys go to the widgets, and Escape, if none takes
     * it, closes the screen.
     */
    @Override
    protected void func_73869_a(char typedChar, int keyCode) {
        if (keyCode == Keyboard.KEY_TAB) {
            FocusCycler.moveFocus(root, 1);
        } else if (KeyTypedDispatcher.dispatchKeyTyped(root, typedChar, keyCode) == null && keyCode == Keyboard.KEY_ESCAPE) {
            close();
        }
    }
}
