package e4;

/** Stand-in for the Play services internal Runnable that wraps a task and runs it. */
public final class a_2 implements Runnable {
    private final Runnable task;

    public a_2(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}
