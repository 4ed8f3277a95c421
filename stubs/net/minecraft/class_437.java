// Stand-in for Minecraft's Screen. field_33816 is private in the game; the mod's access widener makes it accessible.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 implements class_4068 {
	public int field_22789;
	public int field_22790;
	public final List<class_4068> field_33816 = new ArrayList<>();

	/**
	 * The title argument is dropped here, while Minecraft's Screen stores it as the screen's
	 * title.
	 */
	protected class_437(class_2561 title) {
	}

	public final void method_25423(class_310 client, int width, int height) {
		field_22789 = width;
		field_22790 = height;
		field_33816.clear();
		method_25426();
	}

	protected void method_25426() {
	}

	protected <T extends class_364 & class_4068> T method_37063(T drawableElement) {
		field_33816.add(drawableElement);
		return drawableElement;
	}

	@Override
	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		for (class_4068 drawable : field_33816)
			drawable.method_25394(context, mouseX, mouseY, delta);
	}
}
