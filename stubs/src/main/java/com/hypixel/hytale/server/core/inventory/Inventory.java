package com.hypixel.hytale.server.core.inventory;

import com.hypixel.hytale.server.core.inventory.container.CombinedItemContainer;

// Hytale server stand-in.
public record Inventory(CombinedItemContainer getCombinedHotbarFirst) {
}
