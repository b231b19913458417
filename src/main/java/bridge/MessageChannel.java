/*
 * Channel wrapper built in one of two ways: with a name and codec for sending encoded messages
 * through its messenger, or with a messenger and an InstanceManager.
 */
package bridge;

public final class MessageChannel {

    public channels.Messenger messenger;
    public plugin.InstanceManager instanceManager;
    public String name;
    public channels.Codec codec;

    public MessageChannel(channels.Messenger messenger, String name, channels.Codec codec, t.i_2 queue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public MessageChannel(channels.Messenger messenger, plugin.InstanceManager instanceManager) {
        this.messenger = messenger;
        this.instanceManager = instanceManager;
    }

    /**
     * Needs the first constructor, which is the only one that sets name and codec; messenger.F
     * receives the name, the encoded message and the reply.
     */
    public void send(Object message, C2.e_2 reply) {
        messenger.F(name, codec.encode(message), reply);
    }
}
