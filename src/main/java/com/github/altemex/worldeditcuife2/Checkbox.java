/*
 * Contract for a labelled checkbox whose setters return the checkbox and which reports changes to
 * one listener.
 */
package com.github.altemex.worldeditcuife2;

public interface Checkbox extends Revalidatable {

    CheckboxListener getListener();

    Checkbox setListener(CheckboxListener listener);

    String getLabel();

    Checkbox setLabel(String label);

    boolean isChecked();

    Checkbox setChecked(boolean checked);

    interface CheckboxListener {

        void checkboxChanged(Checkbox checkbox, boolean checked);
    }
}
