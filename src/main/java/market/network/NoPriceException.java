/*
 * Trade error for a missing price, holding the given code and subcode.
 */
package market.network;

public final class NoPriceException extends TradeException {

    public final int errorCode;

    public final String message;

    public final Integer subcode;

    public NoPriceException(String str, int i, Integer num) {
        // getMessage ignores the fallback chosen here and returns str itself, null included.
        super(str == null ? "No price" : str);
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
