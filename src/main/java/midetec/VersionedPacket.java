/*
 * Exposes a packet's protocol version; ShbuClient logs it on hello.
 */
package midetec;

public interface VersionedPacket {
    int protocolVersion();
}
