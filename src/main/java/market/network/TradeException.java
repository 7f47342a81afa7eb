/*
 * Base for trade failures; every subclass must supply a numeric error code and a boxed subcode.
 */
package market.network;

public abstract class TradeException extends Exception {

    public abstract int getErrorCode();

    public abstract Integer getSubcode();

    public TradeException(String str) {
        super(str);
    }
}
