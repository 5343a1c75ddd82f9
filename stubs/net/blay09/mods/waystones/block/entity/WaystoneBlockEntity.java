// Stand-in for Waystones' WaystoneBlockEntity.
package net.blay09.mods.waystones.block.entity;

import net.blay09.mods.waystones.api.Waystone;
import net.minecraft.world.level.block.entity.BlockEntity;

/**
 * Unlike the mod's entity, this one is built from a waystone alone, with no position or block
 * state.
 */
public class WaystoneBlockEntity extends BlockEntity {
    private final Waystone waystone;

    public WaystoneBlockEntity(Waystone waystone) { this.waystone = waystone; }
    public Waystone getWaystone() { return waystone; }
}
