/*
 * Dropdown selector. Closed, it draws a button with an arrow and the selected option's label.
 * While focused, it exposes one child: a scrollable panel of option buttons placed under it.
 * Clicking an option selects it, drops focus so the panel leaves the children, and tells the
 * listener. The panel is rebuilt each time options are set, and layout sizes and places it from
 * the viewport.
 */
package com.github.altemex.worldeditcuife2;

import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.List;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.client.config.GuiUtils;

public class OptionsListWidget<O extends OptionSelector.SelectableOption<String>> extends ScrollableListBase<O> implements Container {

    /**
     * Space kept from the viewport's right and bottom edges, also added to each row's width.
     */
    private static final int PADDING = 10;
    /**
     * Height of one option row; the panel's full height is the row count times this, before the
     * viewport limit.
     */
    private static final int ROW_HEIGHT = 14;
    private static final int DROPDOWN_HEIGHT = 6;
    private static final ResourceLocation WIDGETS_TEXTURE = new ResourceLocation("textures/gui/widgets.png");
    private static final ResourceLocation RESOURCE_PACKS_TEXTURE = new ResourceLocation("textures/gui/resource_packs.png");

    public OptionsListWidget(Collection<O> options) {
        this(options, null);
    }

    public OptionsListWidget(Collection<O> options, OptionSelector.SelectionListener<O> listener) {
        super(options, listener);
        // Default closed size is 200 by 20.
        setSize(200, 20);
    }

    /**
     * Widest option label as measured by the font; 0 when there are no options.
     */
    public int getMaxOptionWidth() {
        int maxOptionWidth = 0;
        for (O option : getOptions()) {
            maxOptionWidth = Math.max(maxOptionWidth, minecraft.field_71466_p.func_78256_a(option.getLabel()));
        }
        return maxOptionWidth;
    }

    public int getDropdownWidth() {
        // Rows plus scroll bar: a widest label of 80 and a scroll bar 6 wide give 80 + 10 + 2 + 6
        // = 98.
        return getMaxOptionWidth() + PADDING + 2 + scrollBar.getWidth();
    }

    @Override
    public OptionsListWidget<O> setOptions(Collection<O> options) {
        // The parent stores the options first, because initWidgets builds its buttons from them,
        // and the layout update needs those new widgets.
        super.setOptions(options);
        initWidgets();
        updateLayout();
        return this;
    }

    /**
     * initWidgets replaces both fields on every setOptions, so the old buttons go with the old
     * panel.
     */
    private ScrollBar scrollBar;
    private LayoutPanel panel;

    private void initWidgets() {
        scrollBar = new ScrollBackground(0);
        panel = new ScrollablePanel(scrollBar);
        panel.setLayout(layoutPanel -> {
            // The scroll bar is pinned to the panel's right edge and every row gets the same
            // width, getDropdownWidth less the scroll bar.
            scrollBar.setPosition(panel.getWidth() - scrollBar.getWidth(), 0);
            for (Widget widget : panel.getWidgets()) {
                ((TextButton) widget).setSize(getMaxOptionWidth() + PADDING + 2, ROW_HEIGHT);
            }
        }).setLayoutParams(new LayoutParams(Orientation.Y, 0, 0));
        for (O option : getOptions()) {
            // Each handler captures its own option, so a click needs no lookup.
            ClickableWidgetButton optionButton = new ClickableButton(option.getLabel(), new ClickableWidgetButton.ClickHandler() {
                @Override
                public void buttonClicked(ClickableWidgetButton button, MouseButton mouseButton) {
                    setSelected(option);
                    // Unfocusing removes the panel from getChildren, which closes the list.
                    unfocus();
                    // The listener is optional; without one the selection still changes.
                    if (getListener() != null) {
                        getListener().optionSelected(OptionsListWidget.this, option);
                    }
                }
            });
            panel.add(optionButton);
        }
    }

    @Override
    protected void layout(GuiViewport viewport) {
        panel.setY(getBottom());
        panel.setWidth(getDropdownWidth());
        // maxX leaves PADDING to the viewport's right edge and is converted through translateX:
        // width 300 and panel 98 give 300 - 10 - 98 = 192 before translating.
        int maxX = viewport.translateX(viewport.getSize().getWidth() - PADDING - panel.getWidth());
        // The panel's x starts from the widget's x, with 0 and maxX passed as the lower and upper
        // limits.
        panel.setX(MathHelper.func_76125_a(getX(), 0, maxX));
        // Space left below the panel's top: a viewport 240 high with the panel top translating to
        // 100 gives 240 - 10 - 100 = 130.
        int maxHeight = viewport.getSize().getHeight() - PADDING - viewport.translateY(panel.getY());
        // Row count times ROW_HEIGHT, e.g. 12 options give 168, is limited by maxHeight, here 130.
        panel.setHeight(MathHelper.func_76125_a(getOptions().size() * ROW_HEIGHT, 0, maxHeight));
    }

    @Override
    public void render(GuiViewport viewport, int mx, int my) {
        boolean hover = isHovered(viewport, mx, my);

        // draw background
        int u = 0;
        // The background texture row depends on hover: v is 86 when hovered and 66 otherwise.
        int v = 46 + ((hover ? 2 : 1) * 20);
        GuiUtils.drawContinuousTexturedBox(WIDGETS_TEXTURE, getX(), getY(), u, v, getWidth(), getHeight(), 200, 20, 2, 3, 2, 2, field_73735_i);

        // draw arrow
        minecraft.field_71446_o.func_110577_a(RESOURCE_PACKS_TEXTURE);
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        int arrowU = 82;
        // arrowV moves down by 32 when hovered.
        int arrowV = 20 + (hover ? 32 : 0);
        func_146110_a(getRight() - 16, getY() + getHeight() / 2 - 3, arrowU, arrowV, 11, 7, 256.0F, 256.0F);

        // render selected option
        String actualLabel = TextUtils.trimToWidth(minecraft.field_71466_p, getSelected().getLabel(), getWidth() - 6);
        func_73732_a(minecraft.field_71466_p, actualLabel, getX() + getWidth() / 2, getY() + (getHeight() - 8) / 2, hover ? 0xffffa0 : 0xe0e0e0);
    }

    @Override
    public List<Widget> getChildren() {
        // The panel is a child only while focused, so event routing, focus handling and layout
        // reach it only while the list is open.
        return isFocused() ? ImmutableList.of(panel) : ImmutableList.of();
    }

    @Override
    public GuiViewport getChildViewport(GuiViewport viewport, Widget child) {
        // The panel is the only child; any other widget is rejected with ChildNotFoundException.
        if (child == panel) {
            return viewport.getInnerViewport();
        } else {
            throw new ChildNotFoundException(this, child);
        }
    }
}
