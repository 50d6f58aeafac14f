package imagepicker;

/**
 * A method channel: holds its codec.
 */
public final class h_2 {

    public final na.l_2 c;

    public h_2(na.l_2 codec) {
        this.c = codec;
    }
}
