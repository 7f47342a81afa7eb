/*
 * Holds one shared Executor2, created with 5, for callers to reuse.
 */
package app.state6;

import app.concurrent.Executor2;

public abstract class Defaults {
    public static final Executor2 defaultDispatcher = new Executor2(5);
}
