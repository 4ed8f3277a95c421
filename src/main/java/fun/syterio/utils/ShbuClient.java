/*
 * Client entry point that links server packets to client state and UI. onInitializeClient
 * registers a web-view container with HTTP disabled, turns off both shbButton flags, and registers
 * handlers on one shared NetworkHandler. HELLO_SERVER stores apiUrl, token, playerName and
 * playerUuid, and on the first such packet per connection it answers with a HelloClientPacket. The
 * other handlers show a toast, set a player in UpsideDownPlayers, or open a WebScreen. A click on
 * shbButton opens a WebScreen at the address that buildUrl makes from the stored fields, and a
 * disconnect resets the per-connection state.
 */
package fun.syterio.utils;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.Supplier;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_344;
import net.minecraft.class_437;
import net.minecraft.class_8666;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import midetec.HelloClientPacket;
import midetec.NetworkHandler;
import midetec.PacketTypes;
import midetec.ShbuToast;
import midetec.UpsideDownPlayers;
import midetec.VersionedPacket;
import midetec.WebScreen;

import tytoo.grapheneui.api.GrapheneCore;
import tytoo.grapheneui.api.GrapheneHandle;
import tytoo.grapheneui.api.config.GrapheneConfig;
import tytoo.grapheneui.api.config.GrapheneContainerConfig;

public class ShbuClient implements ClientModInitializer {
	public static final Logger LOGGER = LoggerFactory.getLogger("syterio-utils");

	private static GrapheneHandle grapheneHandle;

	/**
	 * Latch that lets onHelloServer run only once per connection; the disconnect handler sets it
	 * back to false.
	 */
	private static boolean helloReceived = false;

	/**
	 * Every HELLO_SERVER packet overwrites these fields, so buildUrl always sees the values from
	 * the latest one.
	 */
	public static String apiUrl = "https://api.server.example/utils";
	public static String token = "";
	public static String playerName = "";
	public static String playerUuid = "";

	/**
	 * PauseScreenMixin assigns this to the pause screen that last placed shbButton.
	 */
	public static Supplier<class_437> parentScreenSupplier;

	/**
	 * Built from three ids in the syterio-utils namespace by way of id(); the first two use the
	 * same path.
	 */
	private static final class_8666 buttonTextures = new class_8666(
			ShbuClient.id("shb_button"), ShbuClient.id("shb_button"), ShbuClient.id("shb_button_highlighted"));

	/**
	 * One 20x20 widget shared by every pause screen; its click lambda rebuilds the URL each time,
	 * so the URL uses the current token and player fields.
	 */
	public final static class_344 shbButton = new class_344(0, 0, 20, 20, buttonTextures, (button) -> {
		openWebScreen(buildUrl());
	});

	private static final NetworkHandler network = new NetworkHandler();

	@Override
	public void onInitializeClient() {

		var config = GrapheneConfig.builder()
				.container(GrapheneContainerConfig.builder()
						.disableHttp()
						.build())
				.build();


		grapheneHandle = GrapheneCore.register("syterio-utils", config);

		// Both flags stay false until onHelloServer sets them to true.
		shbButton.field_22764 = false;
		shbButton.field_22763 = false;

		network.register((packet, context) -> {
			// Only the first HELLO_SERVER after connecting sends the reply; later ones only
			// refresh the fields below.
			if (!helloReceived) {
				onHelloServer(packet);
				helloReceived = true;
			}

			// A missing key falls back to its default, so a packet without a token key resets
			// token to the empty string instead of keeping the old value.
			apiUrl = packet.properties().getOrDefault("shb_api_ui", "https://api.server.example/utils");
			token = packet.properties().getOrDefault("token", "");

			playerName = packet.properties().getOrDefault("playerName", "");
			playerUuid = packet.properties().getOrDefault("playerUuid", "");
		}, PacketTypes.HELLO_SERVER);

		network.register((packet, context) -> {
			class_310.method_1551().method_1566().method_1999(
					new ShbuToast(packet.message()));
		}, PacketTypes.SHOW_TOAST);

		network.register((packet, context) -> {
			UpsideDownPlayers.set(packet.uuid(), packet.upsideDown());
		}, PacketTypes.UPSIDE_DOWN);

		network.register((packet, context) -> {
			openWebScreen(packet.url());
		}, PacketTypes.OPEN_WEB);

		// Resets per-connection state so the next server starts with the flags off, a fresh latch,
		// no token and an empty upside-down list; apiUrl, playerName and playerUuid are kept.
		ClientPlayConnectionEvents.DISCONNECT.register((handler, client) -> {
			shbButton.field_22764 = false;
			shbButton.field_22763 = false;
			helloReceived = false;

			token = "";

			UpsideDownPlayers.players().clear();
		});
	}

	public static void openWebScreen(String url) {
		class_310.method_1551().method_1507(new WebScreen(url));
	}

	private static String buildUrl() {
		// A null or blank apiUrl falls back to the default base.
		final StringBuilder result = new StringBuilder(
			apiUrl != null && !apiUrl.isBlank() ? apiUrl : "https://api.server.example/utils");

		// Uses & as the first separator if the base already has a query. Example: base
		// .../utils?x=1 with token abc and playerName Steve gives
		// .../utils?x=1&token=abc&playerName=Steve.
		boolean hasParams = result.indexOf("?") >= 0;

		// A blank field is skipped; values are URL-encoded as UTF-8, so a space becomes +.
		if (!token.isBlank()) {
			result.append(hasParams ? '&' : '?')
					.append("token=")
					.append(URLEncoder.encode(token, StandardCharsets.UTF_8));
			hasParams = true;
		}

		if (!playerName.isBlank()) {
			result.append(hasParams ? '&' : '?')
					.append("playerName=")
					.append(URLEncoder.encode(playerName, StandardCharsets.UTF_8));
			hasParams = true;
		}

		if (!playerUuid.isBlank()) {
			result.append(hasParams ? '&' : '?')
					.append("playerUuid=")
					.append(URLEncoder.encode(playerUuid, StandardCharsets.UTF_8));
		}

		return result.toString();
	}

	/**
	 * Logs the packet's version, sets both button flags to true and replies with a
	 * HelloClientPacket on the same channel.
	 */
	private static void onHelloServer(VersionedPacket packet) {
		LOGGER.debug("Received HELLO_SERVER packet from server! (version {})", packet.protocolVersion());
		shbButton.field_22764 = true;
		shbButton.field_22763 = true;

		network.send(new HelloClientPacket());
	}

	/**
	 * Builds an identifier in the syterio-utils namespace; used for the textures here and in
	 * ShbuToast.
	 */
	public static class_2960 id(String path){
		return class_2960.method_60655("syterio-utils", path);
	}
}
