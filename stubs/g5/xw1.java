package g5;

import java.util.concurrent.Executor;

/** Stand-in for the Play services internal direct executor: it runs each task on the calling thread. */
public enum xw1 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
