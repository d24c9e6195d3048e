package g5;

/** Stand-in for a Play services internal object that CodecUtil keeps in a static field. */
public final class yl1 {
}
