/*
 * Builds a packet of type P by reading it from a buffer.
 */
package midetec;

import io.netty.buffer.ByteBuf;

@FunctionalInterface
public interface PacketFactory<P extends Packet> {
    P create(ByteBuf buf);
}
