/*
 * Immutable value that pairs a balance amount with a flag saying whether it is hidden, with
 * value-based equality, hashing and a readable string form.
 */
package account.funds.items;

public final class BalanceState {
    public final double balance;
    public final boolean isBalanceHidden;

    public BalanceState(double balance2, boolean isBalanceHidden2) {
        this.balance = balance2;
        this.isBalanceHidden = isBalanceHidden2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BalanceState)) {
            return false;
        }
        BalanceState balanceState = (BalanceState) obj;
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, so equality
        // agrees with the bit-based hash below.
        if (Double.compare(this.balance, balanceState.balance) != 0 || this.isBalanceHidden != balanceState.isBalanceHidden) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long doubleToLongBits = Double.doubleToLongBits(this.balance);
        // Folds the 64-bit pattern of the balance into an int by XORing its two halves, multiplies
        // by 31, then adds 1231 for true or 1237 for false, the same constants Boolean.hashCode
        // uses.
        return (((int) (doubleToLongBits ^ (doubleToLongBits >>> 32))) * 31) + (this.isBalanceHidden ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "State(balance=" + this.balance + ", isBalanceHidden=" + this.isBalanceHidden + ")";
    }
}
