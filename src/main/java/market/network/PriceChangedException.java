/*
 * Trade error for a price that changed, keeping the code and subcode it was given.
 */
package market.network;

public final class PriceChangedException extends TradeException {

    public final int errorCode;

    public final String message;

    public final Integer subcode;

    public PriceChangedException(String str, int i, Integer num) {
        // With str null the superclass gets the fallback, while getMessage returns null from the
        // message field.
        super(str == null ? "Price has changed" : str);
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
