// Stand-in for the mini-app runtime: makes its named thread pools.
package threads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class ThreadPoolFactory {

    private ThreadPoolFactory() {
    }

    /**
     * A fixed pool of size threads named "<name>-<n>".
     */
    public static Executor newExecutor(String name, int size) {
        AtomicInteger count = new AtomicInteger();
        return Executors.newFixedThreadPool(size,
                runnable -> new Thread(runnable, name + "-" + count.incrementAndGet()));
    }
}
