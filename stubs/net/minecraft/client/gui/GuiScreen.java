// Stand-in for the host: Minecraft's screen base. The host opens it with func_146280_a and hands it input through
// func_146274_d (mouse) and func_146282_l (keyboard), which turn LWJGL's events into the calls below, as the game does.
package net.minecraft.client.gui;

import java.io.IOException;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

public abstract class GuiScreen extends Gui {
    public Minecraft field_146297_k;
    public int field_146294_l;
    public int field_146295_m;
    protected FontRenderer field_146289_q;
    private int eventButton = -1;

    public void func_146280_a(Minecraft mc, int width, int height) {
        this.field_146297_k = mc;
        this.field_146289_q = mc.field_71466_p;
        this.field_146294_l = width;
        this.field_146295_m = height;
        func_73866_w_();
    }

    public void func_73866_w_() {
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
    }

    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        if (keyCode == Keyboard.KEY_ESCAPE) {
            // Only closes the screen; the game then also returns focus to the world.
            field_146297_k.func_147108_a(null);
        }
    }

    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
    }

    protected void func_146286_b(int mouseX, int mouseY, int state) {
    }

    protected void func_146273_a(int mouseX, int mouseY, int clickedMouseButton, long timeSinceLastClick) {
    }

    public void func_146274_d() throws IOException {
        int x = Mouse.getEventX() * field_146294_l / field_146297_k.field_71443_c;
        int y = field_146295_m - Mouse.getEventY() * field_146295_m / field_146297_k.field_71440_d - 1;
        int button = Mouse.getEventButton();
        if (Mouse.getEventButtonState()) {
            eventButton = button;
            func_73864_a(x, y, button);
        } else if (button != -1) {
            eventButton = -1;
            func_146286_b(x, y, button);
        } else if (eventButton != -1) {
            // Passes 0 as the time since the press, where the game passes the milliseconds since
            // the button went down.
            func_146273_a(x, y, eventButton, 0L);
        }
    }

    public void func_146282_l() throws IOException {
        if (Keyboard.getEventKeyState()) {
            func_73869_a(Keyboard.getEventCharacter(), Keyboard.getEventKey());
        }
    }

    public void func_73876_c() {
    }

    public void func_146281_b() {
    }
}
