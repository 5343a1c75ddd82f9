// Does Jade's part for one look at a waystone; the tests use it too.
// Arguments: name, visibility, activated by the looker, valid (optional).
package dev.lumina.jade_waystones;

import java.util.*;
import net.blay09.mods.waystones.api.*;
import net.blay09.mods.waystones.block.WaystoneBlockBase;
import net.blay09.mods.waystones.block.entity.WaystoneBlockEntity;
import net.blay09.mods.waystones.core.PlayerWaystoneManager;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import snownee.jade.api.*;

public class Example {
    /**
     * Filled once by the static block below. serverData, tooltip and providers all read these
     * maps, so the plugin's registrations are shared by every call and every test.
     */
    static final IWailaCommonRegistration COMMON = new IWailaCommonRegistration();
    static final IWailaClientRegistration CLIENT = new IWailaClientRegistration();

    static {
        new WaystonesPlugin().register(COMMON);
        new WaystonesPlugin().registerClient(CLIENT);
    }

    /**
     * Looks up the provider by the exact class WaystoneBlockEntity; if none is there, the call
     * throws a NullPointerException. The accessor carries the entity, the looking player and a
     * bare level, but no server data yet.
     */
    static CompoundTag serverData(BlockEntity entity, Player player) {
        var data = new CompoundTag();
        COMMON.get(WaystoneBlockEntity.class).appendServerData(data, new BlockAccessor(entity, player, new Level(), null));
        return data;
    }

    // Lines as "text colour"; the host's name line comes first if given.
    static List<String> tooltip(CompoundTag data, Component hostName) {
        var tooltip = new ITooltip();
        if (hostName != null) {
            // Tagged with waystones:waystone so that a provider can find, replace or remove this
            // line by tag through ITooltip.
            tooltip.add(new ITooltip.Line(Identifier.fromNamespaceAndPath("waystones", "waystone"), hostName));
        }
        // The client side gets only the level and the server tag. Entity, player and config are
        // all null.
        CLIENT.get(WaystoneBlockBase.class).appendTooltip(tooltip, new BlockAccessor(null, null, new Level(), data), null);
        // An unstyled component prints its colour as null, for example "Home null".
        return tooltip.stream().map(line -> line.component().getString() + " " + line.component().color()).toList();
    }

    // Each registered provider as "side: uid priority class".
    static List<String> providers() {
        var lines = new ArrayList<String>();
        // Server lines come before client lines; within each side, order follows HashMap
        // iteration.
        COMMON.forEach((type, p) -> lines.add("server: " + p.getUid() + " " + p.getDefaultPriority() + " " + type.getSimpleName()));
        CLIENT.forEach((type, p) -> lines.add("client: " + p.getUid() + " " + p.getDefaultPriority() + " " + type.getSimpleName()));
        return lines;
    }

    public static void main(String[] args) {
        providers().forEach(System.out::println);
        var name = Component.literal(args[0]);
        // Needs at least three arguments. valueOf accepts only the exact names ACTIVATION or
        // GLOBAL and throws otherwise. A missing fourth argument leaves the stone valid, so "Home
        // GLOBAL true" gives a valid, activated stone.
        var waystone = new Waystone(name, WaystoneVisibility.valueOf(args[1]), args.length < 4 || Boolean.parseBoolean(args[3]));
        var player = new Player();
        // Activation uses the same player later passed to serverData, so "false" leaves the stone
        // undiscovered for the looker.
        if (Boolean.parseBoolean(args[2])) {
            PlayerWaystoneManager.activateWaystone(player, waystone);
        }
        // The name is also passed as the host line, imitating the block's own name line.
        var data = serverData(new WaystoneBlockEntity(waystone), player);
        System.out.println("data: " + data);
        tooltip(data, name).forEach(line -> System.out.println("line: " + line));
    }
}
