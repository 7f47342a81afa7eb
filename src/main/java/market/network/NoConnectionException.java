/*
 * Trade error for a missing connection, holding the code and subcode passed in.
 */
package market.network;

public final class NoConnectionException extends TradeException {

    public final int errorCode;

    public final String message;

    public final Integer subcode;

    public NoConnectionException(String str, int i, Integer num) {
        // A null str sends the fallback to the superclass, yet getMessage returns the stored null.
        super(str == null ? "No connection" : str);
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
