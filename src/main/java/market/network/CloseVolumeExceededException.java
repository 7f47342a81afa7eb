/*
 * Trade error for closing more volume than the position holds, keeping the code and subcode passed
 * in.
 */
package market.network;

public final class CloseVolumeExceededException extends TradeException {

    public final int errorCode;

    public final String message;

    public final Integer subcode;

    public CloseVolumeExceededException(String str, int i, Integer num) {
        // A null str picks the fallback for the superclass only; the message field, and so
        // getMessage, keeps the null.
        super(str == null ? "Volume to be closed exceeds the current volume of the position" : str);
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
