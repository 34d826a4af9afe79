package com.github.altemex.worldeditcuife2;

public class ChildNotFoundException extends RuntimeException {

    public ChildNotFoundException(Widget parent, Widget child) {
        super(child + " is not a child of " + parent);
    }
}
