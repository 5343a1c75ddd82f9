/*
 * Checks the plugin through Example. data builds a stone's server tag as seen by the test's
 * player, and tooltip renders that tag with or without a host name line. Each test then compares
 * printed text. JUnit makes a new instance, and so a new Player, for each test.
 * PlayerWaystoneManager's static set matches players by identity, so activations from one test
 * never match the looker in another.
 */
package dev.lumina.jade_waystones;

import static org.junit.Assert.*;

import net.blay09.mods.waystones.api.*;
import net.blay09.mods.waystones.block.entity.WaystoneBlockEntity;
import net.blay09.mods.waystones.core.PlayerWaystoneManager;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.entity.BlockEntity;
import org.junit.Test;

public class WaystonesPluginTest {
    final Player player = new Player();

    // The looking player, or else another, activates the stone.
    CompoundTag data(String name, boolean valid, boolean activated) {
        var stone = new Waystone(Component.literal(name), WaystoneVisibility.GLOBAL, valid);
        // Activating with a new Player still records the stone, but the check for the looker then
        // fails, which gives the undiscovered case.
        PlayerWaystoneManager.activateWaystone(activated ? player : new Player(), stone);
        return Example.serverData(new WaystoneBlockEntity(stone), player);
    }

    String tooltip(CompoundTag data, boolean hostLine) {
        // Strips the jade_waystones key prefix to keep the expected strings short; other keys,
        // such as tooltip.waystones.undiscovered, keep their prefix.
        return Example.tooltip(data, hostLine ? Component.literal("Waystone") : null).toString().replace("tooltip.jade_waystones.", "");
    }

    @Test
    public void registersOneUidAndPriority() {
        // Both sides expect the uid jade_waystones:access and priority 10. The server provider is
        // keyed on the entity class and the client one on the block class.
        assertEquals("[server: jade_waystones:access 10 WaystoneBlockEntity, client: jade_waystones:access 10 WaystoneBlockBase]", Example.providers().toString());
    }

    @Test
    public void serverWritesDiscoveredVisibilityAndName() {
        assertEquals("{jade_waystones:access={discovered=ByteTag[value=true], visibility=StringTag[value=global], name=StringTag[value=Home]}}", data("Home", true, true).toString());
    }

    @Test
    public void clientReplacesNameAndAddsVisibilityAndDiscovered() {
        // The host line "Waystone" is expected to become the stored name "Home". Its colour prints
        // as null because the component is unstyled.
        assertEquals("[Home null, visibility.global AQUA, discovered GREEN]", tooltip(data("Home", true, true), true));
    }

    @Test
    public void otherEntityAndInvalidStoneChangeNothing() {
        // A plain BlockEntity and an invalid stone should both give an empty tag. An empty tag
        // should leave the host line untouched.
        assertTrue(Example.serverData(new BlockEntity(), player).isEmpty());
        assertTrue(data("Home", false, true).isEmpty());
        assertEquals("[Waystone null]", tooltip(new CompoundTag(), true));
    }

    @Test
    public void nameLineIsKeptHintedDroppedOrAdded() {
        var undiscovered = data("Home", true, false);
        // Undiscovered with a host line: the line is expected to stay, with no hint added.
        assertEquals("[Waystone null, visibility.global AQUA]", tooltip(undiscovered, true));
        // Undiscovered with no host line: a grey undiscovered hint is expected instead.
        assertEquals("[visibility.global AQUA, tooltip.waystones.undiscovered GRAY]", tooltip(undiscovered, false));
        // An empty stored name is expected to drop the host line.
        assertEquals("[visibility.global AQUA, discovered GREEN]", tooltip(data("", true, true), true));
        var data = data("Home", true, true);
        // A discovered, named stone is expected to add its name line when no host line was given.
        assertEquals("[Home null, visibility.global AQUA, discovered GREEN]", tooltip(data, false));
        // Overwriting name with a ByteTag leaves no readable name string, so the host line is
        // expected to stay as given.
        data.getCompoundOrEmpty("jade_waystones:access").putBoolean("name", true);
        assertEquals("[Waystone null, visibility.global AQUA, discovered GREEN]", tooltip(data, true));
    }

    @Test
    public void langFileHoldsEachKey() throws Exception {
        // Decodes with the platform default charset. A missing file gives null here and fails with
        // a NullPointerException. Only the quoted keys are checked, not their values; for example,
        // GLOBAL must appear as tooltip.jade_waystones.visibility.global.
        var lang = new String(getClass().getResourceAsStream("/assets/jade_waystones/lang/en_us.json").readAllBytes());
        assertTrue(lang.contains("\"tooltip.jade_waystones.discovered\""));
        for (var visibility : WaystoneVisibility.values()) {
            assertTrue(lang.contains("\"tooltip.jade_waystones.visibility." + visibility.name().toLowerCase() + "\""));
        }
    }
}
