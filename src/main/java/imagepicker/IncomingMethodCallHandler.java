package imagepicker;

/**
 * The handler of incoming calls on a channel: holds that channel.
 */
public final class IncomingMethodCallHandler {

    /**
     * Its codec encodes the replies that Dispatcher kind 22 sends.
     */
    public final MethodChannel channel;

    public IncomingMethodCallHandler(MethodChannel channel) {
        this.channel = channel;
    }
}
