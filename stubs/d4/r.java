package d4;

/** Stand-in for the Play services internal object that an el0 is handed. */
public interface r {
    void a0();

    void j3();
}
