/*
 * Server request to show a toast: one Packet string, which may decode as null, that ShbuClient
 * passes to a new ShbuToast.
 */
package midetec;

import io.netty.buffer.ByteBuf;

public class ShowToastPacket implements Packet {

	private String message;

	public ShowToastPacket(ByteBuf buf) {
		read(buf);
	}

	public void read(ByteBuf buf) {
		this.message = Packet.readString(buf);
	}

	@Override
	public void write(ByteBuf buf) {
		Packet.writeString(buf, message);
	}

	public String message() {
		return message;
	}

}
