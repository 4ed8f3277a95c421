/*
 * Runs the mod end to end: each session feeds newline-separated commands to the stub launcher,
 * which applies the mod's mixins, starts its client entrypoints and calls the game's main, and the
 * test compares what the stub screen, widgets and toasts print. Each launch builds a fresh game
 * class loader, so mod state does not carry from one test to the next. The last test checks packet
 * field encoding directly, without a session.
 */
package fun.syterio.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import midetec.Packet;

import net.fabricmc.loader.launch.Launcher;

import org.junit.jupiter.api.Test;

class ShbuClientTest {
	private static final String A = "0-0-0-0-a";
	private static final String B = "0-0-0-0-b";
	private static final String HELLO_CLIENT = "server: syterio:main syterio:hello_client 00000006\n";
	/**
	 * Pause screen without the mod's button; Back to Game sits at 427/2 - 102 = 111, 240/4 + 8 =
	 * 68 in the 427x240 GUI.
	 */
	private static final String MENU = "screen: class_433\ntext \"menu.returnToGame\" at 111,68\n";
	private static final String LOADING = " at 0,0 size 427x240\ncentred text \"Загрузка...\" at 213,120\n";

	private static String session(String... commands) throws Exception {
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(String.join("\n", commands).getBytes(StandardCharsets.UTF_8)));
		System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
		try {
			Launcher.main(new String[0]);
		} finally {
			System.setIn(in);
			System.setOut(out);
		}
		// Lines starting with '[' are dropped, then the graphene registration, with HTTP disabled,
		// must come first.
		String lines = printed.toString(StandardCharsets.UTF_8).replaceAll("(?m)^\\[.*\n", "");
		String registered = "graphene: registered syterio-utils, http enabled: false\n";
		assertTrue(lines.startsWith(registered), lines);
		return lines.substring(registered.length());
	}

	@Test
	void loadStartsWithTheButtonHiddenAndInactive() throws Exception {
		assertEquals(MENU, session("pause", "frame 0", "click 90 70"));
	}

	@Test
	void onlyTheFirstHelloIsAnsweredAndEachStoresItsProperties() throws Exception {
		// Only the first hello is answered, but the second's properties win: lang is kept, the
		// empty token is left out, and the button clicks before any frame has drawn it.
		assertEquals(HELLO_CLIENT + "screen: class_433\nscreen: WebScreen\nweb view https://x.example/u?lang=ru&playerName=Alex" + LOADING,
				session("hello token=t1", "hello shb_api_ui=https://x.example/u?lang=ru token= playerName=Alex", "pause", "click 90 70", "frame 0"));
	}

	@Test
	void toastsShowForFiveSecondsAtTheWidthOfTheirWiderText() throws Exception {
		// Width is the wider text at 6 px a glyph plus 38: 13 × 6 + 38 = 116, 21 × 6 + 38 = 164;
		// once frame 1 brings them to 5000 ms both are gone.
		assertEquals("""
				sprite syterio-utils:shb_toast at 0,0 size 116x32
				sprite syterio-utils:syterio at 6,6 size 20x20
				text "Syterio Utils" at 30,6
				text "Hi" at 30,18
				sprite syterio-utils:shb_toast at 0,0 size 164x32
				sprite syterio-utils:syterio at 6,6 size 20x20
				text "Syterio Utils" at 30,6
				text "A rather long message" at 30,18
				""", session("toast Hi", "toast A rather long message", "frame 4999", "frame 1", "frame 0"));
	}

	@Test
	void listedPlayersAreDrawnUpsideDown() throws Exception {
		// Listing A twice, then unlisting B, which was never listed, and A once leaves A upright:
		// no count is kept.
		assertEquals("player " + A + " drawn upside down\nplayer " + B + " drawn upright\nplayer " + A + " drawn upright\n",
				session("upside " + A + " true", "upside " + A + " true", "player " + A, "player " + B,
						"upside " + B + " false", "upside " + A + " false", "player " + A));
	}

	@Test
	void openWebShowsThePageLoading() throws Exception {
		assertEquals("screen: WebScreen\nweb view https://example.org/a" + LOADING, session("web https://example.org/a", "frame 0"));
	}

	@Test
	void pauseButtonSitsLeftOfBackToGameAndOpensTheBuiltUrl() throws Exception {
		// An empty shb_api_ui falls back to the default base and & in the token becomes %26; 87 is
		// 24 px left of 111, so click 90,70 lands on the 20x20 button.
		assertEquals(HELLO_CLIENT + MENU + "sprite syterio-utils:shb_button at 87,68 size 20x20\nscreen: WebScreen\n"
				+ "web view https://api.server.example/utils?token=a%26b&playerName=Steve&playerUuid=" + A + LOADING,
				session("hello shb_api_ui= token=a&b playerName=Steve playerUuid=" + A, "pause", "frame 0", "click 90 70", "frame 0"));
	}

	@Test
	void disconnectHidesTheButtonAndForgetsTheHandshakeAndPlayers() throws Exception {
		assertEquals(HELLO_CLIENT + "screen: none\n" + MENU + "player " + A + " drawn upright\n" + HELLO_CLIENT,
				session("hello", "upside " + A + " true", "disconnect", "pause", "frame 0", "click 90 70", "player " + A, "hello"));
	}

	@Test
	void unknownPacketsAreIgnoredAndUndecodableOnesSkipped() throws Exception {
		String out = session("send syterio:nope", "send syterio:show_toast", "web https://example.org/a");
		assertTrue(out.startsWith("client: skipped a packet that failed to decode: java.lang.IndexOutOfBoundsException"), out);
		assertTrue(out.endsWith("\nscreen: WebScreen\n"), out);
	}

	@Test
	void packetFieldsReadBackWhatIsWritten() {
		ByteBuf buf = Unpooled.buffer();
		Packet.writeString(buf, null);
		Packet.writeString(buf, "Загрузка");
		Packet.writeUuid(buf, UUID.fromString(A));
		// Null is written as length -1; the eight Cyrillic letters are 16 UTF-8 bytes, read as the
		// int after that first one.
		assertEquals(-1, buf.getInt(0));
		assertEquals(16, buf.getInt(4));
		assertNull(Packet.readString(buf));
		assertEquals("Загрузка", Packet.readString(buf));
		assertEquals(UUID.fromString(A), Packet.readUuid(buf));
		assertThrows(IndexOutOfBoundsException.class, () -> Packet.readString(Unpooled.buffer().writeInt(-2)));
	}
}
