// Stand-in for the host: LWJGL 2's keyboard, its key codes and the current key event, which the host sets.
package org.lwjgl.input;

public class Keyboard {
    public static final int KEY_NONE = 0;
    public static final int KEY_ESCAPE = 1;
    public static final int KEY_BACK = 14;
    public static final int KEY_TAB = 15;
    public static final int KEY_O = 24;
    public static final int KEY_RETURN = 28;
    public static final int KEY_J = 36;
    public static final int KEY_K = 37;
    public static final int KEY_N = 49;
    public static final int KEY_M = 50;

    private static int eventKey;
    private static char eventCharacter;

    /** The host's key event: what getEventKey and getEventCharacter answer until the next one. */
    public static void setEvent(int key, char character) {
        eventKey = key;
        eventCharacter = character;
    }

    public static int getEventKey() {
        return eventKey;
    }

    public static char getEventCharacter() {
        return eventCharacter;
    }

    public static boolean getEventKeyState() {
        return true;
    }
}
