/*
 * Trade error for a request that timed out, holding the given code and subcode.
 */
package market.network;

public final class RequestTimeoutException extends TradeException {

    public final int errorCode;

    public final String message;

    public final Integer subcode;

    public RequestTimeoutException(String str, int i, Integer num) {
        // A null str sends the fallback to the superclass, but the message field and getMessage
        // keep the null.
        super(str == null ? "Request timed out" : str);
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
