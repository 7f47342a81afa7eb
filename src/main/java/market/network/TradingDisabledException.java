/*
 * Trade error for trading that is currently disabled, holding the given code and subcode.
 */
package market.network;

public final class TradingDisabledException extends TradeException {

    public final int errorCode;

    public final String message;

    public final Integer subcode;

    public TradingDisabledException(String str, int i, Integer num) {
        // When str is null the fallback goes to the superclass only; getMessage returns the stored
        // str, which is null.
        super(str == null ? "Trading is currently disabled" : str);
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
