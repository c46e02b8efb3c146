package com.hypixel.hytale.server.core.entity.entities;

import com.hypixel.hytale.server.core.inventory.Inventory;
import com.hypixel.hytale.server.core.inventory.container.CombinedItemContainer;
import com.hypixel.hytale.server.core.universe.PlayerRef;

import java.util.UUID;

// Hytale server stand-in.
public record Player(PlayerRef getPlayerRef, Inventory getInventory) {

    public Player(UUID uuid) {
        this(new PlayerRef(uuid), new Inventory(new CombinedItemContainer()));
    }
}
