/*
 * Registers a key binding that opens the Meitnerium menu and three client commands that each flip
 * one entity render toggle in Config. The binding is stored in a static field before the tick
 * callback is registered, because the callback reads that field on every tick.
 */
package calnero.meitnerium;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;

@Environment(EnvType.CLIENT)
public class MeitneriumClient implements ClientModInitializer {
    private static class_304 keyBinding;

    @Override
    public void onInitializeClient() {
        // The key code 71 and the two translation keys go straight into the binding.
        // KeyBindingHelper returns the registered instance, and the tick loop polls that instance.
        keyBinding = KeyBindingHelper.registerKeyBinding(new class_304("key.meitnerium.mainhud", class_3675.class_307.field_1668, 71, "category.meitnerium.hud"));
        ClientTickEvents.END_CLIENT_TICK.register((client) -> {
            // This loops instead of checking once, so every queued press is drained in the same
            // tick. Each press passes a fresh page-1 MenuScreen to method_1507.
            while (keyBinding.method_1436())
                 class_310.method_1551().method_1507(new MenuScreen());
        });

        // The command takes no arguments, inverts its flag and returns 1. Running
        // /meitnerium:entity twice leaves renderEntities where it started.
        ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) -> dispatcher.register(ClientCommandManager.literal("meitnerium:entity").executes(ctx -> {
            Config.Entity.renderEntities.invert(); return 1;
        })));

        ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) -> dispatcher.register(ClientCommandManager.literal("meitnerium:nametag").executes(ctx -> {
            Config.Entity.renderNametags.invert(); return 1;
        })));

        ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) -> dispatcher.register(ClientCommandManager.literal("meitnerium:shadow").executes(ctx -> {
            Config.Entity.renderShadow.invert(); return 1;
        })));
    }
}
