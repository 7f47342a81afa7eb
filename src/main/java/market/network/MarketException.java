/*
 * Generic trade error whose fallback text depends on kind, holding code, subcode and kind as
 * given.
 */
package market.network;


public final class MarketException extends TradeException {

    public final int errorCode;

    public final String message;

    public final Integer subcode;

    public final int kind;

    public MarketException(int i, String str, Integer num, int i2) {
        // With a null str, kind 1 gives "Market exception, code: " plus the code (code 42 gives
        // "Market exception, code: 42"), and any other kind gives the order-type text. The
        // fallback reaches only the superclass.
        super(str == null ? i2 == 1 ? "Market exception, code: " + i : "Invalid or prohibited order type" : str);
        this.kind = i2;
        this.errorCode = i;
        this.message = str;
        this.subcode = num;
    }

    @Override
    public int getErrorCode() {
        // Each getter returns its field whatever kind holds; both switch branches give the same
        // value.
        switch (kind) {
            case 0:
                return this.errorCode;
            default:
                return this.errorCode;
        }
    }

    @Override
    public Integer getSubcode() {
        switch (kind) {
            case 0:
                return this.subcode;
            default:
                return this.subcode;
        }
    }

    @Override
    public String getMessage() {
        switch (kind) {
            case 0:
                return this.message;
            default:
                return this.message;
        }
    }
}
