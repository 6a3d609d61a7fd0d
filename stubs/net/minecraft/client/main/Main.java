// Stand-in for the game's start and Fabric Loader: runs the mod's entrypoints, then feeds it typed input lines.
package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.*;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class Main {
    private static final class_310 client = class_310.method_1551();
    private static final CommandDispatcher<FabricClientCommandSource> dispatcher = new CommandDispatcher<>();

    public static void main(String[] args) throws Exception {
        start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; )
            System.out.print(run(line.trim()));
    }

    /** Runs the entrypoints of fabric.mod.json, then joins a world, which registers the client commands. */
    public static void start() throws Exception {
        JsonObject entrypoints = read("fabric.mod.json").getAsJsonObject("entrypoints");
        for (JsonElement name : entrypoints.getAsJsonArray("main"))
            ((ModInitializer) Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
        for (JsonElement name : entrypoints.getAsJsonArray("client"))
            ((ClientModInitializer) Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()).onInitializeClient();
        ClientCommandRegistrationCallback.EVENT.invoker().register(dispatcher, new class_7157());
    }

    /** One input line: "/command", "key N", "click X Y" or "frame"; returns what it prints. */
    public static String run(String line) throws Exception {
        StringBuilder out = new StringBuilder();
        String[] words = line.split(" ");
        if (line.startsWith("/")) {
            try {
                out.append(dispatcher.execute(line.substring(1), new FabricClientCommandSource() {})).append('\n');
            } catch (CommandSyntaxException e) {
                out.append(e.getMessage()).append('\n');
            }
        } else if (words[0].equals("key")) {
            class_304.onKeyPressed(Integer.parseInt(words[1]));
            // Each key line is followed by exactly one end-of-tick event, whereas the game ticks
            // steadily on its own.
            ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
        } else if (words[0].equals("click") && client.field_1755 != null) {
            client.field_1755.click(Integer.parseInt(words[1]), Integer.parseInt(words[2]));
        } else if (words[0].equals("frame")) {
            frame(out);
        }
        class_437 screen = client.field_1755;
        if (screen != null) {
            out.append("screen: ").append(screen.title).append(screen.method_25421() ? ", pauses the game\n" : ", game keeps running\n");
            for (class_339 w : screen.widgets)
                out.append(String.format("  %d,%d %dx%d %s%s%n", w.x, w.y, w.width, w.height, w.message,
                        w.field_22763 ? "" : " (inactive: " + w.tooltip.text + ")"));
        }
        return out.toString();
    }

    /** Draws the open screen, then calls each mixin handler as its transformed game method would. */
    private static void frame(StringBuilder out) throws Exception {
        if (client.field_1755 != null) {
            class_332 context = new class_332();
            client.field_1755.method_25394(context, 0, 0, 0);
            for (int[] g : context.gradients)
                out.append(String.format("background: gradient %08X to %08X%n", g[4], g[5]));
        }
        JsonObject config = read("meitnerium.mixins.json");
        for (JsonElement name : config.getAsJsonArray("client")) {
            Class<?> mixin = Class.forName(config.get("package").getAsString() + "." + name.getAsString());
            // The mixin class itself is built as the target; under real Mixin, handlers run on the
            // game's object and mixin classes are never instantiated.
            Object target = mixin.getDeclaredConstructor().newInstance();
            for (Method m : mixin.getDeclaredMethods()) {
                boolean modify = m.isAnnotationPresent(ModifyVariable.class);
                if (!modify && !m.isAnnotationPresent(Inject.class))
                    continue;
                ObjectArrayList<class_846.class_851> chunks = null;
                for (Field shadow : mixin.getDeclaredFields()) {
                    shadow.setAccessible(true);
                    // Each declared field gets its own one-chunk list in place of the game's
                    // state; chunks keeps the last one for the "chunks left" count.
                    shadow.set(target, chunks = ObjectArrayList.of(new class_846.class_851()));
                }
                Class<?>[] types = m.getParameterTypes();
                Object[] args = new Object[types.length];
                CallbackInfo ci = null;
                for (int i = 0; i < types.length; i++) {
                    if (types[i] == CallbackInfo.class)
                        args[i] = ci = new CallbackInfo(m.getName(), true);
                    else if (types[i] == CallbackInfoReturnable.class)
                        args[i] = ci = new CallbackInfoReturnable<>(m.getName(), true);
                    else if (types[i].isPrimitive())
                        args[i] = modify ? (Object) true : Array.get(Array.newInstance(types[i], 1), 0);
                }
                m.setAccessible(true);
                Object result = m.invoke(target, args);
                String what = modify ? "returned " + result
                        : ci instanceof CallbackInfoReturnable<?> cir && cir.getReturnValue() != null ? "returned " + cir.getReturnValue()
                        : ci.isCancelled() ? "skipped" : "drawn";
                out.append(mixin.getSimpleName()).append('.').append(m.getName()).append(": ").append(what)
                        .append(chunks == null ? "" : ", chunks left " + chunks.size()).append('\n');
            }
        }
    }

    private static JsonObject read(String resource) {
        return JsonParser.parseReader(new InputStreamReader(Main.class.getResourceAsStream("/" + resource))).getAsJsonObject();
    }
}
