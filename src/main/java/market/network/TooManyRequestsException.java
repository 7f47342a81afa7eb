/*
 * Trade error for too many trade requests, holding the code and subcode passed in.
 */
package market.network;

public final class TooManyRequestsException extends TradeException {

    public final int errorCode;

    public final String message;

    public final Integer subcode;

    public TooManyRequestsException(String str, int i, Integer num) {
        // getMessage returns the raw str, so a null str gives null there even though the
        // superclass got the fallback.
        super(str == null ? "Too many trade requests" : str);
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
