package com.hypixel.hytale.server.core.plugin;

import com.google.common.flogger.FluentLogger;

import java.nio.file.Path;

// Hytale server stand-in.
public abstract class JavaPlugin {

    private final FluentLogger logger = FluentLogger.forEnclosingClass();
    private final JavaPluginInit init;

    protected JavaPlugin(JavaPluginInit init) {
        this.init = init;
    }

    public Path getDataDirectory() {
        return init.dataDirectory();
    }

    public FluentLogger getLogger() {
        return logger;
    }

    protected abstract void start();

    public final void startPlugin() {
        start();
    }
}
