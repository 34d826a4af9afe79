/*
 * Contract for a focusable text input with a length limit, a replaceable character filter and a
 * listener for typed keys, plus three ready-made filters.
 */
package com.github.altemex.worldeditcuife2;

import net.minecraft.util.ChatAllowedCharacters;

public interface TextField extends ViewportRevalidatable, Focusable {

    KeyTypedListener getKeyTypedListener();

    TextField setKeyTypedListener(KeyTypedListener listener);

    int getMaxLength();

    TextField setMaxLength(int maxLength);

    CharacterFilter getCharFilter();

    TextField setCharFilter(CharacterFilter filter);

    String getText();

    TextField withText(String text);

    String getRawText();

    void setText(String text);

    void setFieldX(int x);

    void setFieldY(int y);

    void setFieldWidth(int width);

    void setFieldHeight(int height);

    interface CharacterFilter {

        boolean isAllowedCharacter(char character);
    }

    class ChatCharacterFilter implements CharacterFilter {

        @Override
        public boolean isAllowedCharacter(char character) {
            return ChatAllowedCharacters.func_71566_a(character);
        }
    }

    class IntegerCharacterFilter implements CharacterFilter {

        @Override
        public boolean isAllowedCharacter(char character) {
            // Checks one character at a time, so inputs such as 1-2 or -- pass; number format is
            // not checked here.
            return Character.isDigit(character) || character == '-';
        }
    }

    class DecimalCharacterFilter implements CharacterFilter {

        @Override
        public boolean isAllowedCharacter(char character) {
            // Same as the integer filter plus '.', so inputs such as 1.2.3 pass as well.
            return Character.isDigit(character) || character == '-' || character == '.';
        }
    }

    /**
     * Told of each key typed into the field, with the character and the key code.
     */
    interface KeyTypedListener {

        void keyTyped(TextField textField, char typedChar, int keyCode);
    }
}
