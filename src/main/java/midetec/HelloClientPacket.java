/*
 * Client reply to the hello: a single int version, 6 by default, written and read as four bytes.
 */
package midetec;

import io.netty.buffer.ByteBuf;

public class HelloClientPacket implements Packet {
    private int version;

    public HelloClientPacket() {
        this.version = 6;
    }

    public HelloClientPacket(ByteBuf buf) {
        read(buf);
    }

    public void read(ByteBuf buf) {
        this.version = buf.readInt();
    }

    @Override
    public void write(ByteBuf buf) {
        buf.writeInt(version);
    }

}
