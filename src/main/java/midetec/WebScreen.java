/*
 * Screen that fills its area with one ShbuWebViewWidget loading the given url.
 */
package midetec;

import net.minecraft.class_2561;
import net.minecraft.class_437;

import tytoo.grapheneui.api.widget.GrapheneWebViewWidget;

public class WebScreen extends class_437 {

    private GrapheneWebViewWidget webView;
    private final String url;

    public WebScreen(String url) {
        super(class_2561.method_43470("My Web Screen"));
        this.url = url;
    }

    @Override
    protected void method_25426() {
        // With padding 0 the widget spans field_22789 by field_22790 from the origin; a padding of
        // 10 on a screen 320 wide gives a width of 300. Each run of method_25426 builds a new
        // widget and replaces webView.
        int padding = 0;
        int x = padding;
        int y = padding;
        int width = this.field_22789 - padding * 2;
        int height = this.field_22790 - padding * 2;

        // Создаём WebView: (Screen, x, y, width, height, url)
        webView = new ShbuWebViewWidget(this, x, y, width, height,
                url);

        this.method_37063(webView);
    }
}
