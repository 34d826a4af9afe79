package com.github.altemex.worldeditcuife2;

import java.util.Collection;
import java.util.List;

/**
 * Offers options, one of them selected; the listener hears of each selection.
 */
public interface OptionSelector<O> {

    List<O> getOptions();

    OptionSelector<O> setOptions(Collection<O> options);

    O getSelected();

    OptionSelector<O> setSelected(O option);

    SelectionListener<O> getListener();

    interface SelectableOption<T> {

        T getLabel();
    }

    interface SelectionListener<O> {

        void optionSelected(OptionSelector<O> selector, O option);
    }
}
