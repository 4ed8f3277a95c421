// Stand-in for Minecraft's PacketDecoderException: the game skips a packet that throws it.
package net.minecraft;

import io.netty.handler.codec.DecoderException;

public class class_10941 extends DecoderException {
	public class_10941(Throwable cause) {
		super(cause);
	}
}
