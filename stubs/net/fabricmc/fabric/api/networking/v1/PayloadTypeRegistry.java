// Stand-in for Fabric API's PayloadTypeRegistry: keeps the codec of each channel, one registry a direction.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public interface PayloadTypeRegistry<B extends class_2540> {
	<T extends class_8710> class_8710.class_9155<? super B, T> register(class_8710.class_9154<T> id, class_9139<? super B, T> codec);

	static PayloadTypeRegistry<class_9129> playC2S() {
		return Impl.C2S;
	}

	static PayloadTypeRegistry<class_9129> playS2C() {
		return Impl.S2C;
	}

	final class Impl implements PayloadTypeRegistry<class_9129> {
		static final Impl C2S = new Impl();
		static final Impl S2C = new Impl();
		private final Map<class_2960, class_9139<? super class_9129, ?>> codecs = new HashMap<>();

		@Override
		public <T extends class_8710> class_8710.class_9155<? super class_9129, T> register(class_8710.class_9154<T> id, class_9139<? super class_9129, T> codec) {
			// Registering a channel twice silently replaces its codec here, whereas Fabric API
			// throws IllegalArgumentException for an id that is already registered.
			codecs.put(id.comp_2242(), codec);
			return new class_8710.class_9155<>(id, codec);
		}

		@SuppressWarnings("unchecked")
		public static class_9139<class_9129, class_8710> codec(boolean toServer, class_2960 channel) {
			return (class_9139<class_9129, class_8710>) (toServer ? C2S : S2C).codecs.get(channel);
		}
	}
}
