/*
 * Server request to open a web page: one Packet string url, which ShbuClient passes to a new
 * WebScreen.
 */
package midetec;

import io.netty.buffer.ByteBuf;

public class OpenWebPacket implements Packet {

    private String url = "";

    public OpenWebPacket(ByteBuf buf) {
        read(buf);
    }

    public void read(ByteBuf buf) {
        this.url = Packet.readString(buf);
    }

    @Override
    public void write(ByteBuf buf) {
        Packet.writeString(buf, url);
    }

    public String url() {
        return url;
    }

}
