package g5;

/** Stand-in for the result of a Play services internal request (see sn1). */
public final class va {
}
