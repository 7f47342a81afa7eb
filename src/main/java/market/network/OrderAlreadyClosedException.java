/*
 * Trade error for acting on an order that is already closed, keeping the code and subcode
 * supplied.
 */
package market.network;

public final class OrderAlreadyClosedException extends TradeException {

    public final int errorCode;

    public final String message;

    public final Integer subcode;

    public OrderAlreadyClosedException(String str, int i, Integer num) {
        // When str is null, only the superclass receives the fallback; the overridden getMessage
        // returns null.
        super(str == null ? "The order is already closed" : str);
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
