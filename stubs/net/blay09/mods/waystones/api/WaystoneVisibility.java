// Stand-in for Waystones' WaystoneVisibility.
package net.blay09.mods.waystones.api;

public enum WaystoneVisibility {
    ACTIVATION, GLOBAL
}
