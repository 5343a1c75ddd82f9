/*
 * Adds waystone details to Jade block tooltips. On the server, AccessProvider writes one compound
 * holding whether the looking player has activated the waystone, its visibility, and, for
 * activated stones, that player's decorated name. On the client, ClientProvider passes each
 * tooltip to AccessProvider, which reads the compound back, rewrites or removes the name line, and
 * adds visibility and discovered lines. Both providers report the same uid and priority.
 */
package dev.lumina.jade_waystones;

import java.util.Locale;

import net.blay09.mods.waystones.api.Waystone;
import net.blay09.mods.waystones.block.WaystoneBlockBase;
import net.blay09.mods.waystones.block.entity.WaystoneBlockEntity;
import net.blay09.mods.waystones.core.PlayerWaystoneManager;
import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.ComponentSerialization;
import net.minecraft.resources.Identifier;

import snownee.jade.api.BlockAccessor;
import snownee.jade.api.IBlockComponentProvider;
import snownee.jade.api.IServerDataProvider;
import snownee.jade.api.ITooltip;
import snownee.jade.api.IWailaClientRegistration;
import snownee.jade.api.IWailaCommonRegistration;
import snownee.jade.api.IWailaPlugin;
import snownee.jade.api.WailaPlugin;
import snownee.jade.api.config.IPluginConfig;

@WailaPlugin
public final class WaystonesPlugin implements IWailaPlugin {

    @Override
    public void register(IWailaCommonRegistration registration) {
        // Server data is keyed on the block entity class because appendServerData reads the
        // waystone from the entity.
        registration.registerBlockDataProvider(AccessProvider.INSTANCE, WaystoneBlockEntity.class);
    }

    @Override
    public void registerClient(IWailaClientRegistration registration) {
        // The client component is keyed on the block class, so it applies to every block extending
        // WaystoneBlockBase.
        registration.registerBlockComponent(ClientProvider.INSTANCE, WaystoneBlockBase.class);
    }

    private enum AccessProvider implements IServerDataProvider<BlockAccessor> {
        INSTANCE;

        /**
         * Shared with ClientProvider so the server and client sides report one id.
         */
        private static final Identifier UID = Identifier.fromNamespaceAndPath("jade_waystones", "access");
        /**
         * Key for the whole compound; its absence is what makes the client add nothing at all.
         */
        private static final String DATA = "jade_waystones:access";
        /**
         * Id of the tooltip line that replace, remove and get target below.
         */
        private static final Identifier WAYSTONES_NAME = Identifier.fromNamespaceAndPath("waystones", "waystone");

        @Override
        public Identifier getUid() {
            return UID;
        }

        @Override
        public int getDefaultPriority() {
            return 10;
        }

        @Override
        public void appendServerData(CompoundTag data, BlockAccessor accessor) {
            // Other block entities get no compound, so the client tooltip is left unchanged.
            if (!(accessor.getBlockEntity() instanceof WaystoneBlockEntity blockEntity)) {
                return;
            }

            Waystone waystone = blockEntity.getWaystone();
            // An invalid waystone also writes nothing, with the same client result.
            if (!waystone.isValid()) {
                return;
            }

            var player = accessor.getPlayer();
            // Activation is checked for the player doing the looking, so two players can see
            // different tooltips for one stone.
            var discovered = PlayerWaystoneManager.isWaystoneActivated(player, waystone);
            var customData = new CompoundTag();
            customData.putBoolean("discovered", discovered);
            // The lowercased name becomes the suffix of a translation key; for example, a constant
            // FOO_BAR gives "tooltip.jade_waystones.visibility.foo_bar".
            customData.putString("visibility", waystone.getVisibility().name().toLowerCase(Locale.ROOT));

            // An undiscovered stone never carries a name, so the client takes its undiscovered
            // branch.
            if (discovered) {
                var nameComp = PlayerWaystoneManager.getPlayerDecoratedWaystone(player, waystone).getEffectiveName();
                // An empty effective name is not sent, and the client then drops the name line
                // instead of replacing it.
                if (!nameComp.getString().isEmpty()) {
                    // Encoding uses a registry-aware NBT context, and getOrThrow throws if
                    // encoding fails.
                    customData.put("name", ComponentSerialization.CODEC
                            .encodeStart(accessor.getLevel().registryAccess().createSerializationContext(NbtOps.INSTANCE), nameComp)
                            .getOrThrow());
                }
            }
            data.put(DATA, customData);
        }

        public void appendTooltip(ITooltip tooltip, BlockAccessor accessor, IPluginConfig config) {
            if (!accessor.getServerData().contains(DATA)) {
                return;
            }

            var customData = accessor.getServerData().getCompoundOrEmpty(DATA);
            var discovered = customData.getBooleanOr("discovered", false);
            if (customData.contains("name")) {
                // Replace the vanilla name line with the player's decorated name, or add it if there is none
                var name = ComponentSerialization.CODEC
                        .parse(accessor.getLevel().registryAccess().createSerializationContext(NbtOps.INSTANCE), customData.get("name"))
                        .result()
                        .orElse(null);

                // A name that fails to parse is null and changes nothing; replace returns false
                // when no such line exists, and the name is then appended.
                if (name != null && !tooltip.replace(WAYSTONES_NAME, name)) {
                    tooltip.add(name);
                }
            } else if (discovered) {
                // Discovered but without a name: drop the vanilla name line
                tooltip.remove(WAYSTONES_NAME);
            }

            // A missing visibility gives an empty suffix, so the key ends in a dot.
            var vis = customData.getStringOr("visibility", "");
            tooltip.add(Component.translatable("tooltip.jade_waystones.visibility." + vis).withStyle(ChatFormatting.AQUA));

            if (discovered) {
                tooltip.add(Component.translatable("tooltip.jade_waystones.discovered")
                        .withStyle(ChatFormatting.GREEN));
            } else if (tooltip.get(WAYSTONES_NAME).isEmpty()) {
                // Only show the undiscovered hint when no name line is present
                tooltip.add(Component.translatable("tooltip.waystones.undiscovered")
                        .withStyle(ChatFormatting.GRAY));
            }
        }
    }

    private enum ClientProvider implements IBlockComponentProvider {
        INSTANCE;

        @Override
        public Identifier getUid() {
            // Reuses AccessProvider.UID so both providers share one id.
            return AccessProvider.UID;
        }

        @Override
        public int getDefaultPriority() {
            // Mirrors AccessProvider's priority of 10.
            return AccessProvider.INSTANCE.getDefaultPriority();
        }

        @Override
        public void appendTooltip(ITooltip tooltip, BlockAccessor accessor, IPluginConfig config) {
            // Tooltip content is built from the server data by the shared provider
            AccessProvider.INSTANCE.appendTooltip(tooltip, accessor, config);
        }
    }
}
