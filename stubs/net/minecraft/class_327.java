// Stand-in for Minecraft's TextRenderer: every glyph is 6 px wide.
package net.minecraft;

public class class_327 {
	public int method_27525(class_5348 text) {
		return 6 * text.toString().length();
	}
}
