/*
 * A single static field shared across the process; it is null until assigned and is lost when the
 * process ends.
 */
package session;

/** What the app is doing in this process: screen names the screen that an ad led to. */
public final class SessionState {
    public static String screen;
}
