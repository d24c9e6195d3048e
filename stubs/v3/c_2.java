package v3;

/**
 * Stand-in for the Google Mobile Ads SDK's ad listener: d() loaded, b(error) failed to load; a(), e()
 * and I() are its other events, which the stand-in never raises.
 */
public abstract class c_2 {
    public void a() {
    }

    public void b(i_2 error) {
    }

    public void d() {
    }

    public void e() {
    }

    public void I() {
    }
}
