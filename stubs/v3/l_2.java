package v3;

/** Stand-in for the Google Mobile Ads SDK's reward listener. */
public interface l_2 {
    void a(g5.vb reward);
}
