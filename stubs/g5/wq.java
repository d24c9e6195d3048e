package g5;

/** Stand-in for a Play services internal object that CodecUtil or ShaderLoader keeps in a static field. */
public final class wq {
    public wq(int kind) {
    }
}
