package com.hypixel.hytale.server.core.plugin;

import java.nio.file.Path;

// Hytale server stand-in.
public record JavaPluginInit(Path dataDirectory) {
}
