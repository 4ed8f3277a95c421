// Stand-in for Minecraft's DrawContext: prints each draw call as a line of text instead of drawing.
package net.minecraft;

import com.mojang.blaze3d.pipeline.RenderPipeline;

public class class_332 {
	public void method_52706(RenderPipeline pipeline, class_2960 sprite, int x, int y, int width, int height) {
		String png = "/assets/" + sprite.namespace() + "/textures/gui/sprites/" + sprite.path() + ".png";
		System.out.println("sprite " + sprite + " at " + x + "," + y + " size " + width + "x" + height
				+ (class_332.class.getResource(png) != null ? "" : " (missing)"));
	}

	/**
	 * Colour and text renderer are ignored; Minecraft's DrawContext draws the text with both.
	 */
	public void method_27535(class_327 textRenderer, class_2561 text, int x, int y, int color) {
		System.out.println("text \"" + text + "\" at " + x + "," + y);
	}

	public void method_25300(class_327 textRenderer, String text, int centerX, int y, int color) {
		System.out.println("centred text \"" + text + "\" at " + centerX + "," + y);
	}
}
