package com.hypixel.hytale.server.core;

import com.hypixel.hytale.server.core.entity.entities.Player;
import com.hypixel.hytale.server.core.plugin.JavaPlugin;
import com.hypixel.hytale.server.core.plugin.JavaPluginInit;
import com.hypixel.hytale.server.core.universe.Universe;
import com.hypixel.hytale.server.core.universe.world.World;

import java.nio.file.Path;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.stream.Stream;

// Hytale server stand-in.
public final class HytaleServer {

    public static final ScheduledExecutorService SCHEDULED_EXECUTOR = Executors.newSingleThreadScheduledExecutor();

    public static void main(String[] args) throws Exception {
        List<Player> players = Stream.of(args).map(name -> new Player(UUID.nameUUIDFromBytes(name.getBytes()))).toList();
        Universe.get().getWorlds().put("world", new World(players));
        String main = new String(HytaleServer.class.getResourceAsStream("/manifest.json").readAllBytes())
                .replaceAll("(?s).*\"Main\": \"(.+?)\".*", "$1");
        ((JavaPlugin) Class.forName(main).getConstructor(JavaPluginInit.class).newInstance(new JavaPluginInit(Path.of("mods")))).startPlugin();
        Thread.sleep(1500);
        for (int i = 0; i < args.length; i++) System.out.println(args[i] + " " + players.get(i));
        SCHEDULED_EXECUTOR.shutdown();
    }
}
