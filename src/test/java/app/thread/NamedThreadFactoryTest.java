/*
 * Checks that a thread made by NamedThreadFactory runs the given task under the factory's name.
 */
package app.thread;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.concurrent.atomic.AtomicReference;

public class NamedThreadFactoryTest {
    @Test
    public void threadsCarryTheNameAndRunTheTask() throws Exception {
        AtomicReference<String> ranOn = new AtomicReference<>();
        Thread thread = new NamedThreadFactory("PromoDataLoader").newThread(() -> ranOn.set(Thread.currentThread().getName()));
        thread.start();
        // join makes the task's write visible before the read, and the AtomicReference carries the
        // name across threads.
        thread.join();
        assertEquals("PromoDataLoader", ranOn.get());
    }
}
