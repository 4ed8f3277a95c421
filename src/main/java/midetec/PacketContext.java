/*
 * Per-packet context passed to handlers; it declares no members.
 */
package midetec;

public interface PacketContext {
}
