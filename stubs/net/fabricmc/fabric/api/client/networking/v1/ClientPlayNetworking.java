// Stand-in for Fabric API's ClientPlayNetworking: payloads go through the codecs registered in PayloadTypeRegistry,
// sent ones to the session's server, received ones to the receiver registered for their channel.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;

import io.netty.buffer.Unpooled;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.client.main.Main;

public final class ClientPlayNetworking {
	private static final Map<class_2960, PlayPayloadHandler<?>> receivers = new HashMap<>();

	public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) {
		return receivers.putIfAbsent(type.comp_2242(), handler) == null;
	}

	/**
	 * Fabric API throws IllegalStateException when the client is not connected to a server, but
	 * this stub checks no connection and hands the encoded payload straight to Main.serverReceive.
	 */
	public static void send(class_8710 payload) {
		class_2960 channel = payload.method_56479().comp_2242();
		class_9129 buf = new class_9129(Unpooled.buffer(), null);
		PayloadTypeRegistry.Impl.codec(true, channel).encode(buf, payload);
		Main.serverReceive(channel, buf);
	}

	@SuppressWarnings("unchecked")
	public static void receive(class_2960 channel, class_9129 buf) {
		class_8710 payload = PayloadTypeRegistry.Impl.codec(false, channel).decode(buf);
		((PlayPayloadHandler<class_8710>) receivers.get(channel)).receive(payload, class_310::method_1551);
	}

	@FunctionalInterface
	public interface PlayPayloadHandler<T extends class_8710> {
		void receive(T payload, Context context);
	}

	public interface Context {
		class_310 client();
	}
}
