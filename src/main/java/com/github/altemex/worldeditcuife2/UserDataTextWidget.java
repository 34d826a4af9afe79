/*
 * Focusable text widget that can carry one arbitrary user data object.
 */
package com.github.altemex.worldeditcuife2;

public interface UserDataTextWidget extends Focusable, TextWidget {

    Object getUserData();

    UserDataTextWidget setUserData(Object userData);
}
