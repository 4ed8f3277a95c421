// Stand-in for Minecraft's ButtonTextures.
package net.minecraft;

public record class_8666(class_2960 comp_1604, class_2960 comp_1605, class_2960 comp_1606, class_2960 comp_1607) {
	public class_8666(class_2960 enabled, class_2960 disabled, class_2960 enabledFocused) {
		this(enabled, disabled, enabledFocused, disabled);
	}

	public class_2960 method_52729(boolean enabled, boolean focused) {
		return enabled ? (focused ? comp_1606 : comp_1604) : (focused ? comp_1607 : comp_1605);
	}
}
