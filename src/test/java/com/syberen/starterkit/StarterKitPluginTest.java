/*
 * Checks that the starter kit goes only to players whose UUID is not already in the plugin's
 * claims file. It seeds a temporary data directory with one claimed UUID and a malformed line,
 * puts both players in the shared world, starts the plugin, then checks each hotbar and the
 * rewritten file.
 */
package com.syberen.starterkit;

import com.hypixel.hytale.server.core.entity.entities.Player;
import com.hypixel.hytale.server.core.inventory.ItemStack;
import com.hypixel.hytale.server.core.plugin.JavaPluginInit;
import com.hypixel.hytale.server.core.universe.Universe;
import com.hypixel.hytale.server.core.universe.world.World;
import org.junit.Test;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import static org.junit.Assert.assertEquals;

public class StarterKitPluginTest {

    @Test
    public void grantsKitOnce() throws Exception {
        Path dir = Files.createTempDirectory("starterkit");
        UUID claimed = UUID.randomUUID(), fresh = UUID.randomUUID();
        // The malformed line comes first, so the test also shows an unparsable entry does not stop
        // the valid UUID after it from counting as claimed.
        Files.writeString(dir.resolve("claimed.txt"), "not-a-uuid\n" + claimed);
        Player claimedPlayer = new Player(claimed), freshPlayer = new Player(fresh);
        Universe.get().getWorlds().put("world", new World(List.of(claimedPlayer, freshPlayer)));
        new StarterKitPlugin(new JavaPluginInit(dir)).start();
        // Gives any delayed work the plugin schedules 1.5 seconds to finish before the assertions
        // run.
        Thread.sleep(1500);
        // An empty hotbar proves the UUID already in the file blocked the kit.
        assertEquals(List.of(), claimedPlayer.getInventory().getCombinedHotbarFirst());
        assertEquals(List.of(new ItemStack("Food_Wildmeat_Cooked", 5), new ItemStack("Weapon_Sword_Crude", 1),
                new ItemStack("Tool_Hatchet_Crude", 1)), freshPlayer.getInventory().getCombinedHotbarFirst());
        // Comparing as a set ignores line order and repeats, but the malformed line must be gone
        // and the fresh UUID must have been added.
        assertEquals(Set.of(claimed.toString(), fresh.toString()), Set.copyOf(Files.readAllLines(dir.resolve("claimed.txt"))));
    }
}
