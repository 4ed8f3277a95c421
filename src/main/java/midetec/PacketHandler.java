/*
 * Untyped handler that takes any Packet with its context.
 */
package midetec;

@FunctionalInterface
public interface PacketHandler {
    void handle(Packet packet, PacketContext context);
}
