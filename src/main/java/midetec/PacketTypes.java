/*
 * Registry of packet kinds. Each constant pairs a namespaced id, a packet class and a factory that
 * reads the packet from a buffer, and register files it in two lookup maps. Static initializers
 * run in declaration order, so both maps are declared above the constants that fill them.
 */
package midetec;

import java.util.HashMap;
import java.util.Map;

public class PacketTypes {

    private static final Map<String, PacketType<?>> BY_ID = new HashMap<>();
    private static final Map<Class<? extends Packet>, PacketType<?>> BY_CLASS = new HashMap<>();

    public static final PacketType<UnknownPacket> UNKNOWN = register("unknown", UnknownPacket.class, UnknownPacket::new);
    public static final PacketType<HelloClientPacket> HELLO_CLIENT = register("hello_client", HelloClientPacket.class, HelloClientPacket::new);
    public static final PacketType<HelloServerPacket> HELLO_SERVER = register("hello_server", HelloServerPacket.class, HelloServerPacket::new);
    public static final PacketType<ShowToastPacket> SHOW_TOAST = register("show_toast", ShowToastPacket.class, ShowToastPacket::new);
    public static final PacketType<UpsideDownPacket> UPSIDE_DOWN = register("upside_down", UpsideDownPacket.class, UpsideDownPacket::new);
    public static final PacketType<OpenWebPacket> OPEN_WEB = register("open_web", OpenWebPacket.class, OpenWebPacket::new);

    private static <P extends Packet> PacketType<P> register(String type, Class<P> packetClass, PacketFactory<P> packetFactory) {
        // The prefix gives ids such as syterio:show_toast, which is the string written ahead of
        // each payload.
        final String id = "syterio:" + type;
        final PacketType<P> packetType = new PacketType<>(id, packetClass, packetFactory);
        // A repeated id or class would replace the earlier entry.
        BY_ID.put(id, packetType);
        BY_CLASS.put(packetClass, packetType);
        return packetType;
    }

    /**
     * Returns null for an unknown id; NetworkHandler decodes that case as an UnknownPacket.
     */
    public static PacketType<?> byId(String id) {
        return BY_ID.get(id);
    }

    @SuppressWarnings("unchecked")
    public static <P extends Packet> PacketType<P> byClass(Class<P> packetClass) {
        return (PacketType<P>) BY_CLASS.get(packetClass);
    }

}
