/*
 * Trade error for when an order to close the position already exists, holding the given code and
 * subcode.
 */
package market.network;

public final class CloseOrderExistsException extends TradeException {

    public final int errorCode;

    public final String message;

    public final Integer subcode;

    public CloseOrderExistsException(String str, int i, Integer num) {
        // When str is null the superclass gets the fallback text, but getMessage still returns
        // str, which is null.
        super(str == null ? "Order to close the position already exists" : str);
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
