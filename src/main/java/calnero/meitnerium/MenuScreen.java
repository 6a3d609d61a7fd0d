/*
 * Builds a three-page toggle menu. method_25426 picks a page builder from the page number, and
 * each builder stacks labels and ON/OFF buttons downward through the shared layoutY cursor. The
 * two corner arrows move between pages by replacing the screen with a new MenuScreen. Each button
 * flips its MBool directly, so the render mixins see the change at once with no save step. The
 * screen draws a translucent gradient instead of the default background and does not pause the
 * game.
 */
package calnero.meitnerium;

import com.google.common.collect.Lists;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_7842;
import net.minecraft.class_7919;

import org.jetbrains.annotations.Nullable;

import calnero.meitnerium.types.MBool;
import calnero.meitnerium.types.McColor;

@Environment(EnvType.CLIENT)
public class MenuScreen extends class_437 {
    private final List<class_4185> buttons = Lists.newArrayList();
    @Nullable
    private class_4185 titleScreenButton;
    /**
     * Holds 1 to 3 once method_25426 has run, because any other value is reset to 1 there.
     */
    private int page = 1;

    protected MenuScreen(int page) {
        super(class_2561.method_30163("Meitnerium | beta"));
        this.page = page;
    }

    protected MenuScreen() {
        super(class_2561.method_30163("Meitnerium | beta"));
        page = 1;
    }

    /**
     * Vertical cursor shared by the page builders and registerOption. It is reset to 0 on every
     * init, so a rebuild lays the widgets out from the top again.
     */
    private int layoutY = 0;
    @Override
    protected void method_25426() {
        layoutY = 0;
        // Out-of-range pages fall back to page 1. The '<' button on page 1 asks for page 0 and the
        // '>' button on page 3 asks for page 4; both land here, so '>' wraps from the last page to
        // the first.
        if (page == 1) {
            page1();
        }else if (page == 2) {
            page2();
        } else if (page == 3) {
            page3();
        } else {
            page = 1;
            page1();
        }

        {
            // To prev page button
            var btn = new class_4185.class_7840(class_2561.method_43470("<"), (buttonWidget) -> {
                // Reads page from this screen, so the new screen receives page - 1 and checks it
                // in its own init.
                field_22787.method_1507(new MenuScreen(page - 1));

            }).method_46434(this.field_22789 - 20 - 25, field_22790 - 20, 20, 20).method_46431();
            buttons.add(btn);
            this.method_37063(btn);
        }

        {
            // To next page button
            var btn = new class_4185.class_7840(class_2561.method_43470(">"), (buttonWidget) -> {
                // Both arrows are 20 by 20 on the bottom edge. This one sits at width - 20 and '<'
                // sits at width - 45. With a width of 400 they start at x = 380 and x = 355, with
                // a 5-pixel gap between them.
                field_22787.method_1507(new MenuScreen(page + 1));

            }).method_46434(this.field_22789 - 20, field_22790 - 20, 20, 20).method_46431();
            buttons.add(btn);
            this.method_37063(btn);
        }
    }

    private void page1() {
        // The header label is 70 wide and starts 35 left of centre, so it is centred. Each header
        // advances layoutY by 30, the same step as one option row.
        this.method_37063(new class_7842(field_22789 / 2 - 35, layoutY, 70, 30, class_2561.method_43470("Gui"), field_22787.field_1772));
        layoutY += 30;

        registerOption(class_2561.method_43470("Main HUD"), Config.UI.renderMainHud);
        registerOption(class_2561.method_43470("Fire"), Config.UI.renderFire);
        registerOption(class_2561.method_43470("Underwater"), Config.UI.renderUnderwater);
        registerOption(class_2561.method_43470("Hurt shake"), Config.UI.renderShake);
        registerOption(class_2561.method_43470("Bob"), Config.UI.renderBob);
        registerOption(class_2561.method_43470("Hand"), Config.UI.renderHand);
        registerOption(class_2561.method_43470("Floating Item"), Config.UI.renderFloatingItem);
    }

    private void page2() {
        this.method_37063(new class_7842(field_22789 / 2 - 35, layoutY, 70, 30, class_2561.method_43470("Entity"), field_22787.field_1772));
        layoutY += 30;
        registerOption(class_2561.method_43470("Entities"), Config.Entity.renderEntities);
        registerOption(class_2561.method_43470("Nametags"), Config.Entity.renderNametags);
        registerOption(class_2561.method_43470("Shadows"), Config.Entity.renderShadow);
        registerOption(class_2561.method_43470("Item Entities"), Config.Entity.renderItems);
        registerOption(class_2561.method_43470("TNT Entities"), Config.Entity.renderTnt);

        // The World header follows the entity rows on the same page. After the Entity header and
        // five rows, it starts at y = 30 + 5 × 30 = 180.
        this.method_37063(new class_7842(field_22789 / 2 - 35, layoutY, 70, 30, class_2561.method_43470("World"), field_22787.field_1772));
        layoutY += 30;
        registerOption(class_2561.method_43470("Sky"), Config.World.renderSky);
    }

    private void page3() {
        // This page has no header, so the first option starts one row down, at y = 30.
        layoutY += 30;

        registerOption(class_2561.method_43470("Sign Text"), Config.World.renderSignText);
        // This is the only option flagged as possibly a cheat, so it is the only one that can be
        // locked when Config.isModrinth is set.
        registerOption(class_2561.method_43470("Blocks"), Config.World.renderBlocks, true);
        registerOption(class_2561.method_43470("Particles"), Config.World.renderParticles);
        registerOption(class_2561.method_43470("TNT Flash"), Config.World.renderTntFlash);

        this.method_37063(new class_7842(field_22789 / 2 - 35, layoutY, 70, 30, class_2561.method_43470("TODO"), field_22787.field_1772));
    }

    @Override
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        // Does not call super, so this gradient is the only background drawn.
        fillBackgroundGradient(context, field_22789, field_22790);
    }

    static void fillBackgroundGradient(class_332 context, int width, int height) {
        // Fills the whole given area with a gradient from white at alpha 0 to white at alpha 70,
        // using the color field of each McColor.
        context.method_25296(0, 0, width, height, new McColor(255, 255, 255, 0).color, new McColor(255, 255, 255, 70).color);
    }


    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
    }

    /**
     * Options registered through this overload are never locked.
     */
    private void registerOption(class_2561 name, MBool val) {
        registerOption(name, val, false);
    }

    private void registerOption(class_2561 name, MBool val, boolean maybecheat) {
        // The label at x = 10 and its button at x = 80 share the current row. The button is 100
        // wide, and both widgets are 20 tall inside the 30-pixel row step.
        this.method_37063(new class_7842(10, layoutY, 70, 20, name, field_22787.field_1772));
        var btn = new class_4185.class_7840(class_2561.method_43470(val.get() ? "ON" : "OFF"), (buttonWidget) -> {
            // The value is inverted first and then read back, so the caption matches the stored
            // value even if a command flipped it while the screen was open.
            val.invert();
            buttonWidget.method_25355(class_2561.method_43470(val.get() ? "ON" : "OFF"));

        }).method_46434(80, layoutY, 100, 20).method_46431();
        // Both conditions must hold; with isModrinth false, the option behaves like any other.
        // When locked, field_22763 is set to false and a warning tooltip is attached, as Config
        // describes for options that may count as cheats.
        if (maybecheat && Config.isModrinth) {
            btn.field_22763 = false;
            btn.method_47400(class_7919.method_47407(class_2561.method_43470("This option may be considered as a cheat!")));
        }

        buttons.add(btn);
        this.method_37063(btn);

        layoutY += 30;
    }

    // If false -> game will not pause when screen opened.
    @Override
    public boolean method_25421() {
        return false;
    }
}
