/*
 * Trade error for acting on a position that is already closed, holding the code and subcode passed
 * in.
 */
package market.network;

public final class PositionAlreadyClosedException extends TradeException {

    public final int errorCode;

    public final String message;

    public final Integer subcode;

    public PositionAlreadyClosedException(String str, int i, Integer num) {
        // getMessage returns the message field, which is str even when str is null and the
        // fallback went to the superclass.
        super(str == null ? "Position is already closed" : str);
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
