/*
 * Holds one shared Executor2, built once when the class initializes.
 */
package market.network;

import executors.Executor2;

public abstract class TradeConstants {

    public static final Executor2 EXECUTOR = new Executor2(19);
}
