/*
 * Trade error for a lost connection, holding the given code and subcode.
 */
package market.network;

public final class ConnectionLostException extends TradeException {

    public final int errorCode;

    public final String message;

    public final Integer subcode;

    public ConnectionLostException() {
        // The no-argument form gives code 0, a null subcode and a null getMessage; only the
        // superclass receives the fallback text.
        this(null, 0, null);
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

    public ConnectionLostException(String str, int i, Integer num) {
        super(str == null ? "Connection lost" : str);
        this.errorCode = i;
        this.message = str;
        this.subcode = num;
    }
}
