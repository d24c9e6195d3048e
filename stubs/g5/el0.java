package g5;

/** Stand-in for a Play services internal interface: e() acts on what it is handed. */
public interface el0 {
    void e(Object object);
}
