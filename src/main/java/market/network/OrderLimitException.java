/*
 * Trade error for reaching the limit on the number of orders, holding the given code and subcode.
 */
package market.network;

public final class OrderLimitException extends TradeException {

    public final int errorCode;

    public final String message;

    public final Integer subcode;

    public OrderLimitException(String str, int i, Integer num) {
        // The fallback is used for the superclass only when str is null; getMessage still reports
        // str as passed.
        super(str == null ? "Reached the limit on the number of orders" : str);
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
