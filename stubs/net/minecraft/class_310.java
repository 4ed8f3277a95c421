// Stand-in for Minecraft's MinecraftClient: the client singleton with its screen, toasts, options and text renderer.
package net.minecraft;

public class class_310 {
	private static final class_310 instance = new class_310();

	public class_746 field_1724;
	public final class_315 field_1690 = new class_315();
	public final class_327 field_1772 = new class_327();
	public class_437 field_1755;
	private final class_374 toastManager = new class_374();

	public static class_310 method_1551() {
		return instance;
	}

	public class_374 method_1566() {
		return toastManager;
	}

	// The window is 854x480 at GUI scale 2.
	public void method_1507(class_437 screen) {
		field_1755 = screen;
		if (screen != null)
			screen.method_25423(this, 427, 240);
		System.out.println("screen: " + (screen == null ? "none" : screen.getClass().getSimpleName()));
	}
}
