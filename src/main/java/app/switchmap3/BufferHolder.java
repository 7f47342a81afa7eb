/*
 * Holds one shared Executor2, built with argument 15 when the class initializes.
 */
package app.switchmap3;

import app.executors.Executor2;

public abstract class BufferHolder {
    public static final Executor2 POOL = new Executor2(15);
}
