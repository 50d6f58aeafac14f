package imagepicker;

/**
 * A method channel: holds its codec.
 */
public final class MethodChannel {

    public final na.l_2 codec;

    /**
     * The codec is kept as given; null is not checked here.
     */
    public MethodChannel(na.l_2 codec) {
        this.codec = codec;
    }
}
