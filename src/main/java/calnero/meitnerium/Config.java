package calnero.meitnerium;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import calnero.meitnerium.types.MBool;

/**
 * Runtime render toggles used by the menu and the client commands.
 */
@Environment(EnvType.CLIENT)
public class Config {
    /**
     * Only the menu reads this flag: with it true, options registered as possible cheats get a
     * disabled button with a warning tooltip; client commands ignore it.
     */
    public static boolean isModrinth = true; // when true, options that may count as cheats are disabled in the menu

    @Environment(EnvType.CLIENT)
    public static class World {
        /**
         * Every toggle starts true, so all rendering is unchanged until the menu or a command
         * turns one off.
         */
        public static MBool renderBlocks = new MBool(true);
        public static MBool renderSky = new MBool(true);
        public static MBool renderSignText = new MBool(true);
        public static MBool renderParticles = new MBool(true);
        /**
         * Read by TntMinecartEntityRendererMixin: when off, lit TNT draws without its white flash.
         */
        public static MBool renderTntFlash = new MBool(true);
    }

    @Environment(EnvType.CLIENT)
    public static class UI {
        // hud
        /**
         * No menu entry flips renderTooltip; it stays true unless something else calls invert on
         * it.
         */
        public static MBool renderTooltip = new MBool(true);
        /**
         * Fields are static and read directly by mixins each frame, so a change takes effect
         * without restarting.
         */
        public static MBool renderMainHud = new MBool(true);

        // other
        public static MBool renderFire = new MBool(true);
        public static MBool renderUnderwater = new MBool(true);
        public static MBool renderShake = new MBool(true);
        public static MBool renderBob = new MBool(true);
        public static MBool renderHand = new MBool(true);

        public static MBool renderFloatingItem = new MBool(true);

    }

    @Environment(EnvType.CLIENT)
    public static class Entity {
        /** When off, living entities are not rendered */
        public static MBool renderEntities = new MBool(true);
        public static MBool renderShadow = new MBool(true);
        public static MBool renderNametags = new MBool(true);
        public static MBool renderItems = new MBool(true);
        /**
         * renderItems and renderTnt are read by ItemEntityRendererMixin and TntEntityRendererMixin.
         */
        public static MBool renderTnt = new MBool(true);
    }

    @Environment(EnvType.CLIENT)
    public static class Other {

    }
}
