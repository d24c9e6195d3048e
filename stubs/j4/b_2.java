package j4;

/** Stand-in for the Google Mobile Ads SDK's native ad, which holds nothing for a() to destroy; c_2 is its loaded listener. */
public class b_2 {
    public void a() {
    }

    public interface c_2 {
        void a(b_2 ad);
    }
}
