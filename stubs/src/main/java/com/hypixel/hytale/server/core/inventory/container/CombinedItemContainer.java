package com.hypixel.hytale.server.core.inventory.container;

import com.hypixel.hytale.server.core.inventory.ItemStack;

import java.util.ArrayList;
import java.util.List;

// Hytale server stand-in.
public class CombinedItemContainer extends ArrayList<ItemStack> {

    public void addItemStacks(List<ItemStack> stacks) {
        addAll(stacks);
    }
}
