/*
 * Holds two shared Executor2 instances, each built once at class initialization, from 16 and 17.
 */
package app.codes;

import executors.Executor2;

public abstract class TokenTypes {

    public static final Executor2 sixteen = new Executor2(16);

    public static final Executor2 seventeen;

    static {
        seventeen = new Executor2(17);
    }
}
