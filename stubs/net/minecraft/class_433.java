// Stand-in for Minecraft's GameMenuScreen: only its "Back to Game" button, where the game menu has it.
package net.minecraft;

public class class_433 extends class_437 {
	private final boolean showMenu;

	public class_433(boolean showMenu) {
		super(class_2561.method_43471("menu.game"));
		this.showMenu = showMenu;
	}

	@Override
	protected void method_25426() {
		if (showMenu)
			method_20543();
	}

	private void method_20543() {
		method_37063(new class_4185(field_22789 / 2 - 102, field_22790 / 4 + 8, 204, 20,
				class_2561.method_43471("menu.returnToGame"), button -> class_310.method_1551().method_1507(null)));
	}
}
