// Stand-in for Waystones' WaystoneBlockBase.
package net.blay09.mods.waystones.block;

import net.minecraft.world.level.block.Block;

public class WaystoneBlockBase extends Block {
}
