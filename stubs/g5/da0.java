package g5;

/** Stand-in for a Play services internal object that CodecUtil or ShaderLoader keeps in a static field. */
public final class da0 {
    public da0(int kind) {
    }
}
