/*
 * Checks that the packaged resources wire the mod up as the game expects. The id in
 * fabric.mod.json must match Meitnerium.MOD_ID, and its first main and client entrypoints must
 * load as the matching Fabric interfaces. Each client mixin in the first mixin config must carry
 * @Mixin. Every method target of its @Inject and @ModifyVariable handlers, and each non-empty @At
 * target, must have a refmap entry under that mixin's name. Last, the listed mixins must equal the
 * top-level classes compiled into the mixin client package, so none is left out of the config or
 * listed without a class.
 */
package calnero.meitnerium;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

class ModFilesTest {
    static JsonObject read(String name) throws Exception {
        // Names are resolved from the classpath root; a missing resource gives a null stream, and
        // the reader constructor then throws.
        return JsonParser.parseReader(new InputStreamReader(ModFilesTest.class.getResourceAsStream("/" + name))).getAsJsonObject();
    }

    @Test
    void gameFindsEntrypointsMixinsAndRefmap() throws Exception {
        JsonObject mod = read("fabric.mod.json");
        assertEquals(Meitnerium.MOD_ID, mod.get("id").getAsString());
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        // Instantiating each entrypoint checks that the class loads and has a no-arg constructor.
        assertTrue(Class.forName(entrypoints.getAsJsonArray("main").get(0).getAsString()).getDeclaredConstructor().newInstance() instanceof ModInitializer);
        assertTrue(Class.forName(entrypoints.getAsJsonArray("client").get(0).getAsString()).getDeclaredConstructor().newInstance() instanceof ClientModInitializer);

        JsonObject config = read(mod.getAsJsonArray("mixins").get(0).getAsString());
        JsonObject refmap = read(config.get("refmap").getAsString()).getAsJsonObject("mappings");
        Set<String> listed = new TreeSet<>();
        for (var name : config.getAsJsonArray("client")) {
            Class<?> mixin = Class.forName(config.get("package").getAsString() + "." + name.getAsString());
            // @Mixin is kept in the class file only, where the game's Mixin reads it.
            String bytes = new String(mixin.getResourceAsStream(mixin.getSimpleName() + ".class").readAllBytes(), "ISO-8859-1");
            assertTrue(bytes.contains("Lorg/spongepowered/asm/mixin/Mixin;"), mixin + " carries @Mixin");
            listed.add(mixin.getSimpleName());
            // The refmap keys each mixin by its slash-separated class name; with no entry,
            // mappings is null and the has check below throws.
            JsonObject mappings = refmap.getAsJsonObject(mixin.getName().replace('.', '/'));
            for (Method m : mixin.getDeclaredMethods()) {
                List<String> targets = new ArrayList<>();
                List<At> ats = new ArrayList<>();
                if (m.isAnnotationPresent(Inject.class)) {
                    targets.addAll(List.of(m.getAnnotation(Inject.class).method()));
                    ats.addAll(List.of(m.getAnnotation(Inject.class).at()));
                }
                if (m.isAnnotationPresent(ModifyVariable.class)) {
                    targets.addAll(List.of(m.getAnnotation(ModifyVariable.class).method()));
                    ats.add(m.getAnnotation(ModifyVariable.class).at());
                }
                // An empty target means none was given, as with @At("HEAD"), so it is not looked
                // up.
                for (At at : ats)
                    if (!at.target().isEmpty())
                        targets.add(at.target());
                for (String target : targets)
                    assertTrue(mappings.has(target), mixin.getSimpleName() + " maps " + target);
            }
        }
        Set<String> present = new TreeSet<>();
        // Lists the package as a directory, which needs the classes on disk rather than in a jar;
        // names with $ are nested or synthetic classes and are dropped.
        for (String file : new File(Mixin.class.getClassLoader().getResource("calnero/meitnerium/mixin/client").toURI()).list())
            if (!file.contains("$"))
                present.add(file.replace(".class", ""));
        assertEquals(present, listed);
    }
}
