// Stand-in for the Minecraft client and the game server it plays on: reads session commands, one a line, from standard
// input until its end and prints what the game and the server see. The server writes packets with the mod's own helpers.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;

import midetec.HelloServerPacket;
import midetec.Packet;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_10941;
import net.minecraft.class_1007;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_433;
import net.minecraft.class_4068;
import net.minecraft.class_742;
import net.minecraft.class_9129;

public class Main {
	private static final class_2960 CHANNEL = class_2960.method_60654("syterio:main");

	/**
	 * Minecraft's Main parses its launch options from args, while this stub never reads args.
	 */
	public static void main(String[] args) throws IOException {
		class_310 client = class_310.method_1551();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null; ) {
			String[] words = line.trim().split(" ", 2);
			String rest = words.length > 1 ? words[1] : "";
			String[] params = rest.split(" ");
			class_9129 buf = new class_9129(Unpooled.buffer(), null);
			switch (words[0]) {
				case "hello" -> {
					Map<String, String> properties = new HashMap<>();
					for (String param : params) {
						String[] pair = param.split("=", 2);
						if (pair.length == 2)
							properties.put(pair[0], pair[1]);
					}
					Packet.writeString(buf, "syterio:hello_server");
					new HelloServerPacket(6, properties).write(buf);
				}
				case "toast", "web" -> {
					Packet.writeString(buf, words[0].equals("toast") ? "syterio:show_toast" : "syterio:open_web");
					Packet.writeString(buf, rest);
				}
				case "upside" -> {
					Packet.writeString(buf, "syterio:upside_down");
					Packet.writeUuid(buf, UUID.fromString(params[0]));
					buf.writeBoolean(Boolean.parseBoolean(params[1]));
				}
				case "send" -> Packet.writeString(buf, rest);
				case "pause" -> client.method_1507(new class_433(true));
				case "click" -> {
					int x = Integer.parseInt(params[0]);
					int y = Integer.parseInt(params[1]);
					if (client.field_1755 != null)
						for (class_4068 drawable : client.field_1755.field_33816)
							if (drawable instanceof class_339 widget && widget.method_25405(x, y)) {
								widget.method_25348(x, y);
								break;
							}
				}
				case "frame" -> {
					class_332 context = new class_332();
					if (client.field_1755 != null)
						client.field_1755.method_25394(context, 0, 0, 0);
					client.method_1566().method_1996(context, Long.parseLong(rest));
				}
				case "player" -> {
					class_742 player = new class_742() {
					};
					player.method_5826(UUID.fromString(rest));
					System.out.println("player " + rest + " drawn " + (new class_1007<class_742>().method_74934(player) ? "upside down" : "upright"));
				}
				case "disconnect" -> {
					// Fabric API fires this event with the connection's network handler, but this
					// stub passes null in its place, so a listener that uses that argument will
					// fail here.
					ClientPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(null, client);
					client.method_1507(null);
				}
				default -> System.out.println("usage: hello K=V... | toast TEXT | upside UUID BOOL | web URL | send ID | pause | click X Y"
						+ " | frame MS | player UUID | disconnect");
			}
			if (buf.isReadable())
				clientReceive(buf);
		}
	}

	private static void clientReceive(class_9129 buf) {
		try {
			ClientPlayNetworking.receive(CHANNEL, buf);
		} catch (class_10941 e) {
			System.out.println("client: skipped a packet that failed to decode: " + e.getCause());
		}
	}

	public static void serverReceive(class_2960 channel, ByteBuf buf) {
		System.out.println("server: " + channel + " " + Packet.readString(buf) + " " + ByteBufUtil.hexDump(buf));
	}
}
