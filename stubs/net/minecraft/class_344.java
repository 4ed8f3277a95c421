// Stand-in for Minecraft's TexturedButtonWidget: a button drawn as a sprite.
package net.minecraft;

public class class_344 extends class_4185 {
	protected final class_8666 field_45356;

	public class_344(int x, int y, int width, int height, class_8666 textures, class_4185.class_4241 pressAction) {
		super(x, y, width, height, class_2561.method_43473(), pressAction);
		this.field_45356 = textures;
	}

	/**
	 * Focused here means mouse-over only; the real widget also counts keyboard focus.
	 */
	@Override
	protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
		context.method_52706(class_10799.field_56883, field_45356.method_52729(field_22763, method_25405(mouseX, mouseY)),
				method_46426(), method_46427(), field_22758, field_22759);
	}
}
