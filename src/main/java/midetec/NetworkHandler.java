/*
 * Runs a single custom payload channel, syterio:main, in both directions and routes decoded
 * packets to registered handlers. Each payload is a Packet string id followed by the packet's own
 * fields. Decoding looks the id up in PacketTypes and builds the packet with that type's factory.
 * For an unknown id it builds an UnknownPacket, which consumes the rest of the buffer. The
 * constructor registers the codec and a global receiver. On receipt, the handlers for the packet's
 * type run in registration order, the untyped list first and then the typed one.
 */
package midetec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_10941;
import net.minecraft.class_1657;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NetworkHandler {
    private static final Logger LOGGER = LoggerFactory.getLogger(NetworkHandler.class);

    final static class_8710.class_9154<SyterioPayload> CHANNEL = new class_8710.class_9154<>(class_2960.method_60654("syterio:main"));
    private final static class_9139<class_9129, SyterioPayload> CODEC = class_9139.method_56437(
            (buf, payload) -> {
                // The id is written before the fields so the decoder can choose the factory.
                Packet.writeString(buf, PacketTypes.byClass(payload.packet().getClass()).id());
                payload.packet().write(buf);
            },
            (buf) -> {
                final String packetId = Packet.readString(buf);
                LOGGER.debug("Receiving packet with id: {}", packetId);
                try {
                    final PacketType<?> packetType = PacketTypes.byId(packetId);
                    // An unknown id still decodes, as an UnknownPacket, instead of throwing.
                    final Packet packet = packetType != null ? packetType.factory().create(buf) : new UnknownPacket(buf);
                    return new SyterioPayload(packet);
                } catch (Exception e) {
                    throw new class_10941(e);
                }

            }
    );

    /**
     * Both maps are keyed by PacketType, and each list keeps its registration order.
     */
    private final HashMap<PacketType<?>, List<PacketHandler>> handlers = new HashMap<>();
    private final HashMap<PacketType<?>, List<TypedPacketHandler<?>>> typedHandlers = new HashMap<>();

    public NetworkHandler() {
        PayloadTypeRegistry.playC2S().register(CHANNEL, CODEC);
        PayloadTypeRegistry.playS2C().register(CHANNEL, CODEC);
        ClientPlayNetworking.registerGlobalReceiver(CHANNEL, (payload, context) -> {
            Packet packet = payload.packet();
            PacketType<?> type = PacketTypes.byClass(packet.getClass());
            // The context captures the value of method_1551().field_1724 at the time of receipt;
            // PacketContext declares no members.
            PacketContext packetContext = playerContext(class_310.method_1551().field_1724);

            var handlersOfType = handlers.get(type);
            if (handlersOfType != null) {
                handlersOfType.forEach(handler -> {
                    handler.handle(packet, packetContext);
                });
            }

            var typedHandlersOfType = typedHandlers.get(type);
            if (typedHandlersOfType != null) {
                // dispatch casts the packet to the handler's type; register ties each handler to a
                // PacketType with the same parameter, which keeps the cast consistent.
                typedHandlersOfType.forEach(handler -> dispatch(handler, packet, packetContext));
            }
        });
    }

    private <T extends Packet> void dispatch(TypedPacketHandler<T> handler, Packet packet, PacketContext packetContext) {
        @SuppressWarnings("unchecked")
        T typedPacket = (T) packet;
        handler.onPacket(typedPacket, packetContext);
    }

    /**
     * Wraps the packet in a SyterioPayload and sends it from client to server on the shared
     * channel.
     */
    public void send(Packet packet) {
        ClientPlayNetworking.send(new SyterioPayload(packet));
    }

    /**
     * Several handlers can share one type, and each of them is called for every packet of that
     * type.
     */
    public <A extends Packet> void register(TypedPacketHandler<A> handler, PacketType<A> type) {
        this.typedHandlers.computeIfAbsent(type, k -> new ArrayList<>()).add(handler);
    }

    private static PacketContext playerContext(class_1657 clientPlayer) {
        return new PacketContext() {
            final class_1657 player = clientPlayer;
        };
    }
}
