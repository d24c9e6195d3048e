package androidx.activity.result;

/** Stand-in for the Google Mobile Ads SDK's full-screen content callback: f() shown, b() dismissed, d() failed to show. */
public abstract class d_2 {
    public void b() {
    }

    public void d() {
    }

    public void f() {
    }
}
