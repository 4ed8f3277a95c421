/*
 * Wraps method_74934 of class_1007 so that it returns true for any entity whose method_5667 value
 * is in UpsideDownPlayers. Otherwise it returns the result of the original call. The lookup is a
 * linear scan of the shared list.
 */
package fun.syterio.utils.mixin;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import net.minecraft.class_1007;
import net.minecraft.class_11890;
import net.minecraft.class_11901;

import org.spongepowered.asm.mixin.Mixin;

import midetec.UpsideDownPlayers;

@Mixin(class_1007.class)
public class LivingEntityRendererMixin<AvatarlikeEntity extends class_11890 & class_11901> {

	@WrapMethod(method = "method_74934")
	private boolean shbu$makeSomePlayersUpsideDown(AvatarlikeEntity entity, Operation<Boolean> original) {
		if (UpsideDownPlayers.players().contains(entity.method_5667()))
			return true;
		return original.call(entity);
	}
}
