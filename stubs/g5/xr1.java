package g5;

import com.google.common.base.Strings;

/** Stand-in for the Play services internal lenient "%s" formatting, handed on to Guava. */
public final class xr1 {
    public static String a(String format, Object... args) {
        return Strings.lenientFormat(format, args);
    }
}
