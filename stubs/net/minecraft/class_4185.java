// Stand-in for Minecraft's ButtonWidget: calls its press action when clicked.
package net.minecraft;

public class class_4185 extends class_339 {
	protected final class_4241 field_22767;

	protected class_4185(int x, int y, int width, int height, class_2561 message, class_4241 onPress) {
		super(x, y, width, height, message);
		this.field_22767 = onPress;
	}

	@Override
	public void method_25348(double mouseX, double mouseY) {
		field_22767.onPress(this);
	}

	/**
	 * Message only, at the top-left; the real button also draws a background and centres the
	 * message.
	 */
	@Override
	protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
		context.method_27535(class_310.method_1551().field_1772, method_25369(), method_46426(), method_46427(), -1);
	}

	@FunctionalInterface
	public interface class_4241 {
		void onPress(class_4185 button);
	}
}
