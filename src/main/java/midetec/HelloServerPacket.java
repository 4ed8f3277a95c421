/*
 * Server greeting that carries a protocol version and a string-to-string property map, from which
 * ShbuClient reads the API url, token and player fields. On the wire it is the version int, the
 * entry count int, then each key and value as a Packet string.
 */
package midetec;

import io.netty.buffer.ByteBuf;

import java.util.HashMap;
import java.util.Map;

public class HelloServerPacket implements Packet, VersionedPacket {
    private int version;
    private Map<String, String> properties;

    public HelloServerPacket() {
        this(false, "");
    }

    /**
     * Fills in version 6 and four fixed keys; Map.of rejects null values, so token must not be
     * null.
     */
    public HelloServerPacket(boolean isAdmin, String token) {
        this(6, Map.of(
                "serverPlatform", "paper",
                "isAdmin", Boolean.toString(isAdmin),
                "shb_api_ui", "https://api.server.example/utils",
                "token", token
        ));
    }

    public HelloServerPacket(int version, Map<String, String> properties) {
        this.version = version;
        this.properties = properties;
    }

    public HelloServerPacket(ByteBuf buf) {
        read(buf);
    }

    /**
     * Reads into a fresh HashMap, so a key repeated on the wire keeps its last value; readString
     * can return null for a key or a value.
     */
    public void read(ByteBuf buf) {
        version = buf.readInt();
        final int propertiesSize = buf.readInt();
        this.properties = new HashMap<>();
        for (int i = 0; i < propertiesSize; i++) {
            final String key = Packet.readString(buf);
            final String value = Packet.readString(buf);
            properties.put(key, value);
        }
    }

    @Override
    public void write(ByteBuf buf) {
        buf.writeInt(version);
        // Entries follow the map's iteration order; read does not depend on that order.
        buf.writeInt(properties.size());
        for (var entry : properties.entrySet()) {
            Packet.writeString(buf, entry.getKey());
            Packet.writeString(buf, entry.getValue());
        }
    }

    @Override
    public int protocolVersion() {
        return version;
    }

    public Map<String, String> properties() {
        return properties;
    }

}
