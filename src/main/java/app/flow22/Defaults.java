/*
 * Shares one static Executor2, built with the argument 6, as a dispatcher.
 */
package app.flow22;

import executors.Executor2;

public abstract class Defaults {

    public static final Executor2 dispatcher = new Executor2(6);
}
