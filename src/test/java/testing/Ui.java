/*
 * Polls a condition on the test thread and drains the Robolectric main looper before each check,
 * so callbacks posted from network threads get to run; the test fails if the condition stays false
 * until the deadline.
 */
package testing;

import static org.junit.Assert.fail;

import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

/** Waits for what the app does on its own threads (network calls) to reach the screen. */
public final class Ui {
    private Ui() {
    }

    /** Runs the main looper until the condition holds; fails after thirty seconds (the machine may be busy). */
    public static void await(String what, BooleanSupplier condition) {
        for (long end = System.currentTimeMillis() + 30000; System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // The interrupt flag is restored, and the loop ends straight into the failure.
                Thread.currentThread().interrupt();
                break;
            }
        }
        fail("timed out waiting for " + what);
    }
}
