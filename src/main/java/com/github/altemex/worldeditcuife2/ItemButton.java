/*
 * Clickable button contract that carries an ItemStack and is revalidated without a viewport.
 */
package com.github.altemex.worldeditcuife2;

import net.minecraft.item.ItemStack;

public interface ItemButton extends Revalidatable, ClickableWidgetButton {

    ItemStack getItemStack();

    ItemButton setItemStack(ItemStack itemStack);
}
