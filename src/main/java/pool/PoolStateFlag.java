/*
 * Holds one volatile flag, so a write made on one thread is seen by reads on other threads.
 */
package pool;

/**
 * Marks whether a pooled object currently sits in its pool.
 */
public final class PoolStateFlag {
    private volatile boolean pooled;

    public void setPooled(boolean pooled) {
        this.pooled = pooled;
    }
}
