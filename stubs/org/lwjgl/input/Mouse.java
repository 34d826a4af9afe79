// Stand-in for the host: LWJGL 2's mouse and the current mouse event, which the host sets. Coordinates are display
// pixels with y counted from the bottom, as LWJGL gives them.
package org.lwjgl.input;

public class Mouse {
    private static int eventX;
    private static int eventY;
    private static int eventButton = -1;
    private static boolean eventButtonState;
    private static int eventDWheel;

    /** The host's mouse event: what the getters answer until the next one. button -1 is none. */
    public static void setEvent(int x, int y, int button, boolean pressed, int dWheel) {
        eventX = x;
        eventY = y;
        eventButton = button;
        eventButtonState = pressed;
        eventDWheel = dWheel;
    }

    public static int getEventX() {
        return eventX;
    }

    public static int getEventY() {
        return eventY;
    }

    public static int getEventButton() {
        return eventButton;
    }

    public static boolean getEventButtonState() {
        return eventButtonState;
    }

    public static int getEventDWheel() {
        return eventDWheel;
    }
}
