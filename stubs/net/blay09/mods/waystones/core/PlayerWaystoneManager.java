// Stand-in for Waystones' PlayerWaystoneManager; no one renames a stone here.
package net.blay09.mods.waystones.core;

import java.util.*;
import net.blay09.mods.waystones.api.Waystone;
import net.minecraft.world.entity.player.Player;

public final class PlayerWaystoneManager {
    private static final Set<List<Object>> ACTIVATED = new HashSet<>();
    /**
     * One static set, never cleared, here; Waystones keeps activations in each player's data.
     */
    public static void activateWaystone(Player player, Waystone waystone) { ACTIVATED.add(List.of(player, waystone)); }
    public static boolean isWaystoneActivated(Player player, Waystone waystone) { return ACTIVATED.contains(List.of(player, waystone)); }
    public static Waystone getPlayerDecoratedWaystone(Player player, Waystone waystone) { return waystone; }
}
