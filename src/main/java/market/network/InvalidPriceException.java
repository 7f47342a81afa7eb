/*
 * Trade error for an invalid order price, holding the given code and subcode.
 */
package market.network;

public final class InvalidPriceException extends TradeException {

    public final int errorCode;

    public final String message;

    public final Integer subcode;

    public InvalidPriceException(String str, int i, Integer num) {
        // If str is null, the superclass gets the fallback while getMessage returns null;
        // otherwise both hold str.
        super(str == null ? "Invalid price. Modify the order" : str);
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
