/*
 * Sets whether one player is flipped: a UUID as two longs followed by a boolean, which ShbuClient
 * passes to UpsideDownPlayers.set.
 */
package midetec;

import io.netty.buffer.ByteBuf;

import java.util.UUID;

public class UpsideDownPacket implements Packet {
    private UUID uuid;
    private boolean upsideDown;

    public UpsideDownPacket(ByteBuf buf) {
        read(buf);
    }

    public void read(ByteBuf buf) {
        uuid = Packet.readUuid(buf);
        upsideDown = buf.readBoolean();
    }

    @Override
    public void write(ByteBuf buf) {
        Packet.writeUuid(buf, uuid);
        buf.writeBoolean(upsideDown);
    }

    public UUID uuid() {
        return uuid;
    }

    public boolean upsideDown() {
        return upsideDown;
    }
}
