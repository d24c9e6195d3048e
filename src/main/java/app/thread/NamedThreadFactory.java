/*
 * Builds threads through the platform's default factory after wrapping each task, and gives every
 * thread the single name passed to the constructor, so all threads from one instance share it.
 */
package app.thread;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
  public final String threadName;
  public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();

  public NamedThreadFactory(String threadName) {
    this.threadName = threadName;
  }

  @Override public final Thread newThread(Runnable r) {
    // The task is wrapped before the default factory builds the thread
    final Thread thread = defaultFactory.newThread(new e4.a_2(r));
    thread.setName(threadName);
    return thread;
  }
}
