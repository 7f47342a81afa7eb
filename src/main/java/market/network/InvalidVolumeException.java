/*
 * Trade error for an invalid volume, keeping the passed code and subcode.
 */
package market.network;

public final class InvalidVolumeException extends TradeException {

    public final int errorCode;

    public final String message;

    public final Integer subcode;

    public InvalidVolumeException(String str, int i, Integer num) {
        // The fallback applies only when str is null, and only to the superclass; getMessage reads
        // the message field, which holds str unchanged.
        super(str == null ? "Invalid volume" : str);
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
