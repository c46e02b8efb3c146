package com.hypixel.hytale.server.core.inventory;

// Hytale server stand-in.
public record ItemStack(String itemId, int quantity) {
}
