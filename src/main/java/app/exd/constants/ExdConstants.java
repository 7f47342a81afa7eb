/*
 * Holds one shared Executor2, built with the argument 18, as DEFAULT_LIMIT.
 */
package app.exd.constants;

import executors.Executor2;

public abstract class ExdConstants {
    public static final Executor2 DEFAULT_LIMIT = new Executor2(18);
}
