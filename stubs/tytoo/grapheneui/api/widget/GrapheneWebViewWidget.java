// Stand-in for Graphene's GrapheneWebViewWidget: a widget with no browser. It prints its url when drawn and,
// as its page never finishes loading, draws the loading overlay.
package tytoo.grapheneui.api.widget;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_437;

public class GrapheneWebViewWidget extends class_339 {
	private final String url;

	public GrapheneWebViewWidget(class_437 screen, int x, int y, int width, int height, class_2561 message, String url) {
		super(x, y, width, height, message);
		this.url = url;
	}

	@Override
	protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
		System.out.println("web view " + url + " at " + method_46426() + "," + method_46427() + " size " + field_22758 + "x" + field_22759);
		drawLoadingOverlay(context);
	}

	protected void drawLoadingOverlay(class_332 context) {
	}
}
