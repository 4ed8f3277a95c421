/*
 * Wraps a Packet as a class_8710 payload whose type is always NetworkHandler.CHANNEL.
 */
package midetec;

import net.minecraft.class_8710;

public record SyterioPayload(Packet packet) implements class_8710 {

    @Override
    public class_9154<SyterioPayload> method_56479() {
        return NetworkHandler.CHANNEL;
    }

}
