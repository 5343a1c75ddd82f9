// Stand-in for Waystones' WaystoneBlockBase.
package net.blay09.mods.waystones.block;

public class WaystoneBlockBase {
}
