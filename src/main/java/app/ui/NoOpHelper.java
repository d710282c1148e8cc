/*
 * Provides a static method that does nothing when called.
 */
package app.ui;

public final class NoOpHelper {
    public static void noOp() {
    }
}
