/*
 * Web view widget with an empty title whose loading overlay is one fixed white string drawn
 * through method_25300 at half of field_22758 and half of field_22759.
 */
package midetec;

import java.awt.Color;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;

import org.jspecify.annotations.NonNull;

import tytoo.grapheneui.api.widget.GrapheneWebViewWidget;

public class ShbuWebViewWidget extends GrapheneWebViewWidget {

    public ShbuWebViewWidget(class_437 screen, int x, int y, int width, int height, String url) {
        super(screen, x, y, width, height, class_2561.method_43473(), url);
    }

    @Override
    protected void drawLoadingOverlay(@NonNull class_332 context) {
        context.method_25300(class_310.method_1551().field_1772, "Загрузка...", this.field_22758 / 2, this.field_22759 / 2, Color.WHITE.getRGB());
    }
}
