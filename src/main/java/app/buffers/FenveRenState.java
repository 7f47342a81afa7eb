/*
 * Immutable pair of a trading-unavailable flag and a FenveRen value with value-style equals,
 * hashCode and toString; the flag is compared by value but fenveRen by reference.
 */
package app.buffers;

import com.miralio.tradingterminalswitcher.api.FenveRen;

public final class FenveRenState {
    public final boolean isTradingNotAvailable;
    public final FenveRen fenveRen;

    public FenveRenState(boolean isTradingNotAvailable, FenveRen fenveRen) {
        this.isTradingNotAvailable = isTradingNotAvailable;
        this.fenveRen = fenveRen;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FenveRenState)) {
            return false;
        }
        FenveRenState other = (FenveRenState) obj;
        if (this.isTradingNotAvailable != other.isTradingNotAvailable) {
            return false;
        }
        // Reference comparison: two states holding distinct but equal-valued FenveRen objects are
        // unequal, while two null fenveRen values match.
        return this.fenveRen == other.fenveRen;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the hashes Boolean uses for true and false; true with a null fenveRen
        // gives 1231 * 31 = 38161.
        int result = (this.isTradingNotAvailable ? 1231 : 1237) * 31;
        FenveRen accountPlatform = this.fenveRen;
        return result + (accountPlatform == null ? 0 : accountPlatform.hashCode());
    }

    @Override
    public final String toString() {
        return "FenveRenState(isTradingNotAvailable=" + this.isTradingNotAvailable + ", fenveRen=" + this.fenveRen + ")";
    }
}
