package g5;

import java.util.concurrent.Future;

/** Stand-in for a Play services internal future. */
public interface dw1 extends Future<Object> {
}
