/*
 * Trade error for a closed market, holding the code and subcode supplied.
 */
package market.network;

public final class MarketClosedException extends TradeException {

    public final int errorCode;

    public final String message;

    public final Integer subcode;

    public MarketClosedException(String str, int i, Integer num) {
        // getMessage returns the raw str, so with a null str it yields null even though the
        // superclass got the fallback.
        super(str == null ? "Market is closed" : str);
        this.errorCode = i;
        this.message = str;
        this.subcode = num;
    }

    @Override
    public int getErrorCode() {
        return this.errorCode;
    }

    @Override
    public Integer getSubcode() {
        return this.subcode;
    }

    @Override
    public String getMessage() {
        return this.message;
    }
}
