package com.hypixel.hytale.server.core.universe;

import com.hypixel.hytale.server.core.universe.world.World;

import java.util.HashMap;
import java.util.Map;

// Hytale server stand-in.
public record Universe(Map<String, World> getWorlds) {

    private static final Universe UNIVERSE = new Universe(new HashMap<>());

    public static Universe get() {
        return UNIVERSE;
    }
}
