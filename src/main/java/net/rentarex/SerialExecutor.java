/*
 * Wraps each submitted task so that its completion pulls the next one from a queue. This keeps at
 * most one task handed to the shared pool at a time.
 */
package net.rentarex;

import android.os.AsyncTask;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * 按提交顺序逐个执行任务，任务在 AsyncTask 的线程池中运行
 */
public class SerialExecutor implements Executor {
    public static final Executor THREAD_POOL = AsyncTask.THREAD_POOL_EXECUTOR;
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    public Runnable active;

    /**
     * Synchronized with execute so active and tasks change together. An empty queue leaves active
     * null, which lets the next execute restart the chain.
     */
    public synchronized void scheduleNext() {
        if ((active = tasks.poll()) != null) {
            THREAD_POOL.execute(active);
        }
    }

    @Override
    public synchronized void execute(final Runnable command) {
        tasks.offer(new Runnable() {
            @Override
            public void run() {
                try {
                    command.run();
                } finally {
                    scheduleNext();
                }
            }
        });
        if (active == null) {//当前没有正在执行的任务
            scheduleNext();
        }
    }
}
