/*
 * Toast that shows a fixed title and a message next to an icon on a background, for a time scaled
 * by a double read from field_1690 at construction. method_61989 sets the visibility from an
 * elapsed time, method_61988 returns it, method_1986 draws the toast and method_29049 gives its
 * width. The width is recomputed from the current text widths on every call.
 */
package midetec;

import fun.syterio.utils.ShbuClient;

import java.awt.Color;

import net.minecraft.class_10799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_368;
import net.minecraft.class_374;

import org.jetbrains.annotations.NotNull;

public class ShbuToast implements class_368 {
    private static final class_2561 TITLE = class_2561.method_43470("Syterio Utils");
    private static final class_2960 BACKGROUND = ShbuClient.id("shb_toast");
    private static final class_2960 ICON = ShbuClient.id("syterio");

    private class_368.class_369 visibility;
    private final class_310 client;
    private final double displayTimeScale;
    private final class_2561 message;
    private final int titleWidth;

    public ShbuToast(String message) {
        this(class_2561.method_43470(message));
    }

    public ShbuToast(class_2561 message) {
        this.message = message;
        this.visibility = class_368.class_369.field_2210;
        this.client = class_310.method_1551();
        // Read once, so a later change to the option does not affect toasts already created.
        this.displayTimeScale = this.client.field_1690.method_48191().method_41753();
        this.titleWidth = this.client.field_1772.method_27525(TITLE);
    }

    // Returns the current visibility
    @NotNull
    @Override
    public class_368.class_369 method_61988() {
        return visibility;
    }

    // Updates visibility based on elapsed time
    @Override
    public void method_61989(class_374 manager, long time) {
        // With a scale of 1.0 the toast stays field_2210 for the first 5000 ms, and with 2.0 for
        // 10000 ms; after that it becomes field_2209.
        double displayDuration = 5000.0 * this.displayTimeScale;
        this.visibility = time < displayDuration ? class_368.class_369.field_2210 : class_368.class_369.field_2209;
    }

    // Draws the toast
    @Override
    public void method_1986(class_332 context, class_327 textRenderer, long startTime) {
        // The background spans the full computed width and is 32 high; the icon is 20x20 at offset
        // 6, and the two text lines start at x=30, at y=6 and y=18.
        context.method_52706(class_10799.field_56883, BACKGROUND, 0, 0, this.method_29049(), 32);
        context.method_52706(class_10799.field_56883, ICON, 6, 6, 20, 20);
        context.method_27535(textRenderer, TITLE, 30, 6, Color.WHITE.getRGB());
        context.method_27535(textRenderer, message, 30, 18, Color.WHITE.getRGB());
    }

    // Width of the toast
    @Override
    public int method_29049() {
        // 30 pixels for the icon column, plus the wider of the message and the title, plus 8 of
        // padding; texts 100 and 60 wide give 138.
        return 30 + Math.max(client.field_1772.method_27525(message), client.field_1772.method_27525(TITLE)) + 8;
    }
}
