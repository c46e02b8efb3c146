/*
 * Gives each player a fixed set of starter items once and remembers who has received them across
 * restarts in a text file of UUIDs in the plugin's data directory. On start the file is loaded
 * into an in-memory set. A task then scans every player in every world once per second. Any player
 * whose UUID is not yet in the set gets the items, is added to the set, and the whole set is
 * written back to the file.
 */
package com.syberen.starterkit;

import com.hypixel.hytale.server.core.HytaleServer;
import com.hypixel.hytale.server.core.entity.entities.Player;
import com.hypixel.hytale.server.core.inventory.ItemStack;
import com.hypixel.hytale.server.core.plugin.JavaPlugin;
import com.hypixel.hytale.server.core.plugin.JavaPluginInit;
import com.hypixel.hytale.server.core.universe.PlayerRef;
import com.hypixel.hytale.server.core.universe.Universe;
import com.hypixel.hytale.server.core.universe.world.World;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

public final class StarterKitPlugin extends JavaPlugin {

    private final Path claimedFile;
    /**
     * UUIDs that have already received the kit; filled by loadClaimed before the task starts and
     * only ever grown after that.
     */
    private final Set<UUID> claimed = new HashSet<>();

    public StarterKitPlugin(JavaPluginInit init) {
        super(init);
        this.claimedFile = this.getDataDirectory().resolve("claimed.txt");
    }

    @Override
    protected void start() {
        loadClaimed();
        this.getLogger().at(Level.WARNING).log("[StarterKit] Plugin started. Watching for players to grant kit...");
        // loadClaimed runs first, so players already listed in the file are skipped from the very
        // first tick (delay 0, then every second).
        HytaleServer.SCHEDULED_EXECUTOR.scheduleAtFixedRate(this::tickGrant, 0, 1, TimeUnit.SECONDS);
    }

    private void tickGrant() {
        Universe universe = Universe.get();
        if (universe == null) return;

        for (World world : universe.getWorlds().values()) {
            for (Player player : world.getPlayers()) {
                PlayerRef pref = player.getPlayerRef();
                if (pref == null) continue;

                UUID uuid = pref.getUuid();
                if (uuid == null) continue;

                if (claimed.contains(uuid)) continue;

                // Give kit once
                giveKit(player);
                // Marking and saving right after granting makes the next tick skip this player;
                // the file is rewritten in full on each grant.
                claimed.add(uuid);
                saveClaimed();

                this.getLogger().at(Level.WARNING).log("[StarterKit] Granted kit to %s", uuid);
            }
        }
    }

    private void giveKit(Player player) {
        player.getInventory().getCombinedHotbarFirst().addItemStacks(List.of(
                new ItemStack("Food_Wildmeat_Cooked", 5),
                new ItemStack("Weapon_Sword_Crude", 1),
                new ItemStack("Tool_Hatchet_Crude", 1)
        ));
    }

    private void loadClaimed() {
        try {
            if (!Files.exists(claimedFile)) return;
            // One UUID per line; blank lines are skipped and lines that don't parse as a UUID are
            // dropped silently.
            for (String line : Files.readAllLines(claimedFile, StandardCharsets.UTF_8)) {
                line = line.trim();
                if (line.isEmpty()) continue;
                try {
                    claimed.add(UUID.fromString(line));
                } catch (IllegalArgumentException ignored) { }
            }
        } catch (IOException e) {
            // readAllLines fails before anything is added, so the set stays empty and every player
            // is treated as unclaimed.
            this.getLogger().at(Level.WARNING).withCause(e).log("[StarterKit] Failed to load claimed.txt");
        }
    }

    private void saveClaimed() {
        try {
            Files.createDirectories(claimedFile.getParent());
            StringBuilder sb = new StringBuilder();
            // Same one-per-line format that loadClaimed reads; line order follows HashSet
            // iteration.
            for (UUID id : claimed) sb.append(id).append('\n');
            // writeString replaces any existing content.
            Files.writeString(claimedFile, sb.toString(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            this.getLogger().at(Level.WARNING).withCause(e).log("[StarterKit] Failed to save claimed.txt");
        }
    }
}
