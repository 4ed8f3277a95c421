/*
 * Contract for wire packets plus the codec helpers they share. A string is written as an int byte
 * length followed by UTF-8 bytes, with -1 standing for null. A UUID is written as two longs, the
 * most significant first.
 */
package midetec;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.jetbrains.annotations.Nullable;

public interface Packet {

    void write(ByteBuf buf);

    static void writeString(ByteBuf buf, @Nullable String value) {
        if (value == null) {
            buf.writeInt(-1);
            return;
        }
        final byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        buf.writeInt(bytes.length);
        buf.writeBytes(bytes);
    }

    @Nullable
    static String readString(ByteBuf buf) {
        final int length = buf.readInt();
        if (length == -1) return null;
        // Any other negative length is rejected; for example "hé" is written as length 3 followed
        // by three bytes.
        if (length < 0) throw new IndexOutOfBoundsException("String length is negative: " + length);
        // Decodes in place and then skips ahead, because toString with an index does not move
        // readerIndex.
        final String value = buf.toString(buf.readerIndex(), length, StandardCharsets.UTF_8);
        buf.skipBytes(length);
        return value;
    }

    static void writeUuid(ByteBuf buf, UUID uuid) {
        buf.writeLong(uuid.getMostSignificantBits());
        buf.writeLong(uuid.getLeastSignificantBits());
    }

    static UUID readUuid(ByteBuf buf) {
        final long most = buf.readLong();
        final long least = buf.readLong();
        return new UUID(most, least);
    }

}
