package g5;

import java.io.IOException;

/** Stand-in for the Play services internal exception for invalid UTF-8; d() makes it. */
public final class w92 extends IOException {
    public w92(String message) {
        super(message);
    }

    public static w92 d() {
        return new w92("Protocol message had invalid UTF-8.");
    }
}
