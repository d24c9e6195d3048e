package g5;

/** Stand-in for a Play services internal ad-size description: width a, height b, fluid c. */
public final class uh1 {
    public final int a;
    public final int b;
    public final boolean c;

    public uh1(int width, int height, boolean fluid) {
        this.a = width;
        this.b = height;
        this.c = fluid;
    }
}
