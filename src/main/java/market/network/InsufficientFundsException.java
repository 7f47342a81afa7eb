/*
 * Trade error for lack of money, holding the code and subcode it was given.
 */
package market.network;

public final class InsufficientFundsException extends TradeException {

    public final int errorCode;

    public final String message;

    public final Integer subcode;

    public InsufficientFundsException(String str, int i, Integer num) {
        // getMessage is overridden to return str, so the fallback text passed up here is not what
        // getMessage returns.
        super(str == null ? "Not enough money" : str);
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
