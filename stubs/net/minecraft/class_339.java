// Stand-in for Minecraft's ClickableWidget.
package net.minecraft;

public abstract class class_339 implements class_4068, class_364 {
	public boolean field_22764 = true;
	public boolean field_22763 = true;
	protected int field_22758;
	protected int field_22759;
	private int x;
	private int y;
	private final class_2561 message;

	public class_339(int x, int y, int width, int height, class_2561 message) {
		this.x = x;
		this.y = y;
		this.field_22758 = width;
		this.field_22759 = height;
		this.message = message;
	}

	public class_2561 method_25369() {
		return message;
	}

	public void method_46421(int x) {
		this.x = x;
	}

	public void method_46419(int y) {
		this.y = y;
	}

	public int method_46426() {
		return x;
	}

	public int method_46427() {
		return y;
	}

	public boolean method_25405(double mouseX, double mouseY) {
		return field_22763 && field_22764 && mouseX >= x && mouseY >= y && mouseX < x + field_22758 && mouseY < y + field_22759;
	}

	public void method_25348(double mouseX, double mouseY) {
	}

	/**
	 * Visibility alone gates drawing; Minecraft's ClickableWidget also updates its hovered state
	 * and tooltip here.
	 */
	@Override
	public final void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		if (field_22764)
			method_48579(context, mouseX, mouseY, delta);
	}

	protected abstract void method_48579(class_332 context, int mouseX, int mouseY, float delta);
}
