/*
 * Immutable, serializable pair of per-lot commission bounds with value equality, so two instances
 * holding the same bounds compare and hash alike; ZERO is a shared instance with both bounds at
 * 0.0.
 */
package account4;

import java.io.Serializable;

public final class AccountCommission implements Serializable {
    public static final AccountCommission ZERO = new AccountCommission(0.0d, 0.0d);
    public final double perLotFrom;
    public final double perLotTo;

    public AccountCommission(double perLotFrom, double perLotTo) {
        this.perLotFrom = perLotFrom;
        this.perLotTo = perLotTo;
    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountCommission)) {
            return false;
        }
        AccountCommission that = (AccountCommission) other;
        // Double.compare rather than == makes NaN equal to NaN and 0.0 unequal to -0.0, which
        // matches Double.hashCode, so equal objects always hash alike.
        if (Double.compare(this.perLotFrom, that.perLotFrom) != 0) {
            return false;
        }
        if (Double.compare(this.perLotTo, that.perLotTo) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Double.hashCode(this.perLotFrom) * 31;
        return Double.hashCode(this.perLotTo) + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("AccountTypeCommission(perLotFrom=").append(this.perLotFrom).append(", perLotTo=").append(this.perLotTo).append(")").toString();
    }
}
