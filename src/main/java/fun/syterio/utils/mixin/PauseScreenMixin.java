/*
 * Runs after method_20543 of class_433. It finds the widget whose message equals the translatable
 * menu.returnToGame text, then places the shared shbButton 24 pixels left of it at the same y and
 * adds it through method_37063.
 */
package fun.syterio.utils.mixin;

import fun.syterio.utils.ShbuClient;

import net.minecraft.class_2561;
import net.minecraft.class_339;
import net.minecraft.class_4068;
import net.minecraft.class_433;
import net.minecraft.class_437;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_433.class)
public abstract class PauseScreenMixin extends class_437 {

	protected PauseScreenMixin(class_2561 title) {
		super(title);
	}

	@Inject(method = "method_20543", at = @At("TAIL"))
	private void alignShbButtonToBackToGame(CallbackInfo ci) {
		class_339 backToGameButton = null;
		final var translatable = class_2561.method_43471("menu.returnToGame");
		// Scans field_33816 and stops at the first match; if nothing matches, the button is not
		// added and parentScreenSupplier keeps its old value.
		for (class_4068 drawable : field_33816) {
			if (drawable instanceof class_339 widget) {
				if (widget.method_25369().equals(translatable)) {
					backToGameButton = widget;
					break;
				}
			}
		}
		if (backToGameButton != null) {
			ShbuClient.parentScreenSupplier = () -> this;

			// The button is 20 wide, so an offset of 24 leaves a 4 pixel gap; a back button at
			// x=100 puts shbButton at x=76.
			ShbuClient.shbButton.method_46421(backToGameButton.method_46426() - 24);
			ShbuClient.shbButton.method_46419(backToGameButton.method_46427());

			method_37063(ShbuClient.shbButton);
		}
	}

}
