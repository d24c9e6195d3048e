package v3;

/** Stand-in for the Google Mobile Ads SDK's ad size: a width a and a height b in dp; o is the fluid size. */
public final class f_2 {
    public static final f_2 o = new f_2(-3, -4);

    public final int a;
    public final int b;

    public f_2(int width, int height) {
        this.a = width;
        this.b = height;
    }
}
