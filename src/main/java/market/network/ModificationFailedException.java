/*
 * Trade error for a change refused because the order or position is close to market, keeping the
 * given code and subcode.
 */
package market.network;

public final class ModificationFailedException extends TradeException {

    public final int errorCode;

    public final String message;

    public final Integer subcode;

    public ModificationFailedException(String str, int i, Integer num) {
        // The fallback text goes to the superclass only; getMessage returns str unchanged,
        // including null.
        super(str == null ? "Modification failed due to order or position being close to market" : str);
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
