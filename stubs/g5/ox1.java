package g5;

import com.google.common.util.concurrent.AbstractFuture;

import java.util.concurrent.Executor;

/** Stand-in for the Play services internal executor that runs the tasks of a future on the executor it wraps. */
public final class ox1 implements Executor {
    private final Executor executor;

    public ox1(Executor executor, AbstractFuture<?> future) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable task) {
        executor.execute(task);
    }
}
