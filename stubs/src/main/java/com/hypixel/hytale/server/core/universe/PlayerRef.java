package com.hypixel.hytale.server.core.universe;

import java.util.UUID;

// Hytale server stand-in.
public record PlayerRef(UUID getUuid) {
}
