/*
 * Trade error for a price that breaks the stop level rule, keeping the code and subcode supplied.
 */
package market.network;

public final class StopLevelException extends TradeException {

    public final int errorCode;

    public final String message;

    public final Integer subcode;

    public StopLevelException(String str, int i, Integer num) {
        // The fallback is passed up only when str is null; getMessage always returns str as given.
        super(str == null ? "Price violates stop level rule" : str);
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
