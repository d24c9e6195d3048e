package g5;

/** Stand-in for the Google Mobile Ads SDK's reward; h is its reward item. */
public final class vb {
    public final q00 h;

    public vb(q00 item) {
        this.h = item;
    }
}
