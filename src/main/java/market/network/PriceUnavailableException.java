/*
 * Trade error for a requested price that is no longer available, holding the given code and
 * subcode.
 */
package market.network;

public final class PriceUnavailableException extends TradeException {

    public final int errorCode;

    public final String message;

    public final Integer subcode;

    public PriceUnavailableException(String str, int i, Integer num) {
        // The fallback text reaches the superclass only; getMessage returns str as given, so null
        // stays null.
        super(str == null ? "Requested price is no longer available" : str);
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
