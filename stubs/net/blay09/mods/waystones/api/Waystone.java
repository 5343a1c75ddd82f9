// Stand-in for Waystones' Waystone.
package net.blay09.mods.waystones.api;

import net.minecraft.network.chat.Component;

public record Waystone(Component getEffectiveName, WaystoneVisibility getVisibility, boolean isValid) {
}
