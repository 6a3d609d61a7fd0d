/*
 * Drives the mod end to end through Main, which is started once for the class, and checks key,
 * command, click and frame lines against the Config toggles and the screen open on the shared
 * client. Config and the client are static, so every test begins with all toggles on, isModrinth
 * set and no screen; otherwise state would carry from one test to the next.
 */
package calnero.meitnerium;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.Map;

import net.minecraft.class_310;
import net.minecraft.class_339;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import calnero.meitnerium.types.MBool;

/** Drives the mod through the host stand-in, which runs the entrypoints and fires the events as the game does. */
class ClientTest {
    /**
     * The same instance Main and the mod use, so screens opened through Main.run show up here.
     */
    static final class_310 client = class_310.method_1551();

    @BeforeAll
    static void start() throws Exception {
        // Only once for the class, since each call runs the entrypoints again.
        Main.start();
    }

    @BeforeEach
    void reset() throws Exception {
        setAll(true);
        // True keeps the cheat-flagged blocks toggle inactive; one test sets it false, so it is
        // put back here.
        Config.isModrinth = true;
        client.method_1507(null);
    }

    static void setAll(boolean value) throws Exception {
        // Sets every public static field of every public nested class of Config; any field that is
        // not an MBool makes the cast throw.
        for (Class<?> group : Config.class.getClasses())
            for (Field f : group.getFields())
                ((MBool) f.get(null)).set(value);
    }

    static class_339 widgetAt(int x, int y) {
        // Matches the exact top-left corner; with no widget there, orElseThrow fails the test.
        return client.field_1755.widgets.stream().filter(w -> w.x == x && w.y == y).findFirst().orElseThrow();
    }

    @Test
    void keyOpensMenuOnFirstPage() throws Exception {
        // Code 0 has no binding, so no menu opens; 71 is the code bound to the menu, whose first
        // page starts with its "Gui" label and shows seven toggles reading ON.
        Main.run("key 0");
        assertNull(client.field_1755);
        Main.run("key 71");
        assertTrue(client.field_1755 instanceof MenuScreen);
        assertEquals("Gui", client.field_1755.widgets.get(0).message.toString());
        assertEquals(7, client.field_1755.widgets.stream().filter(w -> w.message.toString().equals("ON")).count());
    }

    @Test
    void commandsFlipTheirToggle() throws Exception {
        Map<String, MBool> toggles = Map.of("entity", Config.Entity.renderEntities, "nametag", Config.Entity.renderNametags, "shadow", Config.Entity.renderShadow);
        // The first pass takes every toggle from on to off, the second back to on; each command
        // prints its result, 1.
        for (boolean expected : new boolean[] {false, true})
            for (var e : toggles.entrySet()) {
                assertEquals("1\n", Main.run("/meitnerium:" + e.getKey()));
                assertEquals(expected, e.getValue().get(), e.getKey());
            }
        assertEquals("Unknown command: nosuch\n", Main.run("/nosuch"));
    }

    @Test
    void menuFlipsTogglesAndTurnsPages() throws Exception {
        Main.run("key 71");
        assertFalse(client.field_1755.method_25421());
        // 85,65 falls inside the button at 80,60, the fire toggle on page one; a second press
        // returns it to on.
        Main.run("click 85 65");
        assertFalse(Config.UI.renderFire.get());
        assertEquals("OFF", widgetAt(80, 60).message.toString());
        Main.run("click 85 65");
        assertTrue(Config.UI.renderFire.get());
        assertEquals("ON", widgetAt(80, 60).message.toString());

        // 385,225 leaves the first page showing, while each click at 410,225 moves forward:
        // Entity, then the page with the blocks toggle, then round to Gui.
        Main.run("click 385 225");
        assertEquals("Gui", client.field_1755.widgets.get(0).message.toString());
        Main.run("click 410 225");
        assertEquals("Entity", client.field_1755.widgets.get(0).message.toString());
        Main.run("click 410 225");
        class_339 blocks = widgetAt(80, 60);
        // With isModrinth on, the blocks button is inactive and carries the cheat tooltip, so the
        // click does not reach it and renderBlocks stays true.
        assertFalse(blocks.field_22763);
        assertEquals("This option may be considered as a cheat!", blocks.tooltip.text.toString());
        Main.run("click 85 65");
        assertTrue(Config.World.renderBlocks.get());
        Main.run("click 410 225");
        assertEquals("Gui", client.field_1755.widgets.get(0).message.toString());

        // With isModrinth off, MenuScreen(3) opens at the blocks page with the button active, and
        // the click turns renderBlocks off.
        Config.isModrinth = false;
        client.method_1507(new MenuScreen(3));
        Main.run("click 85 65");
        assertFalse(Config.World.renderBlocks.get());
    }

    @Test
    void hooksSkipOnlyWhileToggleIsOff() throws Exception {
        // No screen is open after reset, so no background line is printed and all 18 lines come
        // from handlers. With toggles on, each draws or returns true and a chunk list keeps its
        // one entry; with toggles off, a handler may skip, return 0.0 or false, or draw with its
        // chunk list emptied.
        String[] on = Main.run("frame").split("\n");
        setAll(false);
        String[] off = Main.run("frame").split("\n");
        assertEquals(18, on.length);
        for (String line : on)
            assertTrue(line.matches(".*: (drawn|drawn, chunks left 1|returned true)"), line);
        for (String line : off)
            assertTrue(line.matches(".*: (skipped|skipped, chunks left 1|drawn, chunks left 0|returned 0.0|returned false)"), line);
    }
}
