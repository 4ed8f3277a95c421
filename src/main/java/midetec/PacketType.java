/*
 * Immutable record that ties a string id to one packet class and a PacketFactory of that same
 * packet type.
 */
package midetec;

public record PacketType<P extends Packet>(String id, Class<P> packetClass, PacketFactory<P> factory) {
}
