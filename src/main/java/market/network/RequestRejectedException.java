/*
 * Trade error for a rejected request, keeping the supplied code and subcode.
 */
package market.network;

public final class RequestRejectedException extends TradeException {

    public final int errorCode;

    public final String message;

    public final Integer subcode;

    public RequestRejectedException(String str, int i, Integer num) {
        // getMessage is overridden to return str, so the fallback chosen here does not change its
        // result.
        super(str == null ? "Request rejected" : str);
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
