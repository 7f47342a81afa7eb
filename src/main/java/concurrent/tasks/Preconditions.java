/*
 * Holds shared singleton instances and two argument checks that throw on bad input.
 */
package concurrent.tasks;

import app.navigation13.ScreenFactory;
import app.navigation13.AppFeatureHelper;

import account.AccountCardFragmentFactory;

public abstract class Preconditions
{
    public static final ScreenFactory pool = new ScreenFactory(3);
    public static final DispatchRunnable emptyRunnable = new DispatchRunnable(0);
    public static final EmptyAction emptyAction = new EmptyAction();
    public static final AccountCardFragmentFactory executor = new AccountCardFragmentFactory(3);
    public static final AppFeatureHelper noopSink = new AppFeatureHelper();

    /**
     * Throws NullPointerException carrying the given message when the value is null; otherwise
     * returns with no effect.
     */
    public static void requireNonNull(final Object something, final String layer) {
        if (something == null) {
            throw new NullPointerException(layer);
        }
    }

    /**
     * Zero counts as invalid: for a value of 0 and the name "count", the message reads "count > 0
     * required but it was 0".
     */
    public static void requirePositive(final int backPressHandlerCount, final String layer) {
        if (backPressHandlerCount <= 0) {
            throw new IllegalArgumentException(
                    layer + " > 0 required but it was " + backPressHandlerCount);
        }
    }
}
