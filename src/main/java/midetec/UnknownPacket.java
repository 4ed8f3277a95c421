/*
 * Placeholder for unrecognized ids: reading skips every remaining byte of the buffer, and writing
 * emits nothing.
 */
package midetec;

import io.netty.buffer.ByteBuf;

public class UnknownPacket implements Packet {

    public UnknownPacket(ByteBuf buf) {
        read(buf);
    }

    public void read(ByteBuf buf) {
        buf.skipBytes(buf.readableBytes());
    }

    @Override
    public void write(ByteBuf buf) {
        // nothing
    }

}
