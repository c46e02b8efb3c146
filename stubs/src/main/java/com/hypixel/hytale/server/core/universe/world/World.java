package com.hypixel.hytale.server.core.universe.world;

import com.hypixel.hytale.server.core.entity.entities.Player;

import java.util.List;

// Hytale server stand-in.
public record World(List<Player> getPlayers) {
}
