package imagepicker;

/**
 * The handler of incoming calls on a channel: holds that channel.
 */
public final class k_2 {

    public final h_2 c;

    public k_2(h_2 channel) {
        this.c = channel;
    }
}
