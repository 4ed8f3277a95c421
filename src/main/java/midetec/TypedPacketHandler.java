/*
 * Handler bound to one packet class P; NetworkHandler casts the packet to P before calling it.
 */
package midetec;

@FunctionalInterface
public interface TypedPacketHandler<P extends Packet> {
    void onPacket(P packet, PacketContext context);
}
