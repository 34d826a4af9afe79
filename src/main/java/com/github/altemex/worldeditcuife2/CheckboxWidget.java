package com.github.altemex.worldeditcuife2;

/**
 * A box and its label. A left click toggles it and tells the listener.
 */
public class CheckboxWidget extends WidgetBase implements Checkbox {
    private static final int BOX_SIZE = 11;

    private CheckboxListener listener;
    private String label;
    private boolean checked;

    public CheckboxWidget(String label, boolean checked) {
        this.label = label;
        this.checked = checked;
    }

    @Override
    public CheckboxListener getListener() {
        return listener;
    }

    @Override
    public Checkbox setListener(CheckboxListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public Checkbox setLabel(String label) {
        this.label = label;
        return this;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public Checkbox setChecked(boolean checked) {
        this.checked = checked;
        return this;
    }

    @Override
    protected void calculateSize() {
        setSize(BOX_SIZE + 4 + minecraft.field_71466_p.func_78256_a(label), BOX_SIZE);
    }

    @Override
    public void render(GuiViewport viewport, int mx, int my) {
        boolean hover = isHovered(viewport, mx, my);
        func_73734_a(getX(), getY(), getX() + BOX_SIZE, getY() + BOX_SIZE, hover ? 0xffffffff : 0xffa0a0a0);
        func_73734_a(getX() + 1, getY() + 1, getX() + BOX_SIZE - 1, getY() + BOX_SIZE - 1, 0xff000000);
        if (checked) {
            func_73734_a(getX() + 3, getY() + 3, getX() + BOX_SIZE - 3, getY() + BOX_SIZE - 3, 0xffe0e0e0);
        }
        minecraft.field_71466_p.func_175063_a(label, getX() + BOX_SIZE + 4, getY() + 2, hover ? 0xffffa0 : 0xe0e0e0);
    }

    @Override
    public boolean mouseClicked(GuiViewport viewport, int mx, int my, MouseButton mouseButton) {
        if (mouseButton != MouseButton.LEFT || !isHovered(viewport, mx, my)) {
            return false;
        }
        checked = !checked;
        if (listener != null) {
            listener.checkboxChanged(this, checked);
        }
        return true;
    }
}
