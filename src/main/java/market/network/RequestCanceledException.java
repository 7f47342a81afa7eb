/*
 * Trade error for a canceled request, holding the code and subcode passed in.
 */
package market.network;

public final class RequestCanceledException extends TradeException {

    public final int errorCode;

    public final String message;

    public final Integer subcode;

    public RequestCanceledException(String str, int i, Integer num) {
        // If str is null, the superclass holds the fallback but getMessage yields null; otherwise
        // both yield str.
        super(str == null ? "Request canceled" : str);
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
