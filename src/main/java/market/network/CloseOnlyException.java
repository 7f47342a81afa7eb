/*
 * Trade error for when only closing a position is allowed, holding the given code and subcode.
 */
package market.network;

public final class CloseOnlyException extends TradeException {

    public final int errorCode;

    public final String message;

    public final Integer subcode;

    public CloseOnlyException(String str, int i, Integer num) {
        // The fallback text reaches only the superclass; getMessage returns str as given, so a
        // null str stays null.
        super(str == null ? "Only position closing is allowed" : str);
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
