/*
 * Holds one fixed-size thread pool for background work inside a singleton created on first use.
 * getInstance uses double-checked locking. The executor itself is created on the first submitTask
 * or executeTask call, under the instance monitor. submitTask returns a Future, and executeTask
 * returns nothing.
 */
package app.base.common.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class ThreadPoolManager {

    private static ThreadPoolManager instance = null;
    //CPU
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * The inner min is at most 4, so the result is 4 on every device. With 8 cores, min(4, 4)
     * gives 4 and max(4, 4) gives 4. With 2 cores, min(1, 4) gives 1 and max(4, 1) still gives 4.
     */
    private static final int POOL_SIZE = Math.max(4, Math.min(CPU_COUNT / 2, 4));
    //线程池
    private ExecutorService executor = null;
    private static final Object instanceLock = new Object();

    private ThreadPoolManager() {

    }

    private synchronized void initExecutorIfNeeded() {
        if (executor == null) {
            executor = Executors.newFixedThreadPool(POOL_SIZE);
        }
    }

    public static ThreadPoolManager getInstance() {
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null) {
                    instance = new ThreadPoolManager();
                }
            }
        }
        return instance;
    }


    public Future submitTask(Runnable runnable) {
        initExecutorIfNeeded();
        // An exception thrown by the runnable is captured in the returned Future. Through execute
        // it would reach the worker thread's uncaught-exception handler instead.
        return executor.submit(runnable);
    }

    public void executeTask(Runnable runnable) {
        initExecutorIfNeeded();
        executor.execute(runnable);
    }


}
