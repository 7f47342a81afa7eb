/*
 * Trade error for reaching the volume limit, keeping the code and subcode it was given.
 */
package market.network;

public final class VolumeLimitException extends TradeException {

    public final int errorCode;

    public final String message;

    public final Integer subcode;

    public VolumeLimitException(String str, int i, Integer num) {
        // getMessage is overridden to return str, so with str null it returns null rather than the
        // fallback passed up here.
        super(str == null ? "Reached the volume limit" : str);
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
