/*
 * Trade error for a modification request that changes nothing, keeping the supplied code and
 * subcode.
 */
package market.network;

public final class EmptyModificationException extends TradeException {

    public final int errorCode;

    public final String message;

    public final Integer subcode;

    public EmptyModificationException(String str, int i, Integer num) {
        // For example, (null, 3, null) gives getErrorCode 3, getSubcode null and getMessage null;
        // the fallback goes to the superclass only.
        super(str == null ? "Request does not contain changes" : str);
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
