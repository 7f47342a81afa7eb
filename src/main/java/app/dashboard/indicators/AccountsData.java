/*
 * Immutable pair of an account count and a flag, with value-based equality, so two instances
 * holding the same int and boolean compare equal and hash alike.
 */
package app.dashboard.indicators;

public final class AccountsData {

    public final int accountsCount;
    public final boolean hasUnsupportedExtAccounts;

    public AccountsData(int accountsCount, boolean hasUnsupportedExtAccounts) {
        this.accountsCount = accountsCount;
        this.hasUnsupportedExtAccounts = hasUnsupportedExtAccounts;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AccountsData)) return false;
        AccountsData accountsData = (AccountsData) other;
        if (this.accountsCount != accountsData.accountsCount) return false;
        return this.hasUnsupportedExtAccounts == accountsData.hasUnsupportedExtAccounts;
    }

    @Override
    public int hashCode() {
        // Multiplies the count by 31 and adds 1231 for true or 1237 for false; count 2 with the
        // flag true gives 62 + 1231 = 1293.
        int hash = this.accountsCount * 31;
        return hash + (this.hasUnsupportedExtAccounts ? 1231 : 1237);
    }

    @Override
    public String toString() {
        return "AccountsData(accountsCount=" + this.accountsCount + ", hasUnsupportedExtAccounts=" + this.hasUnsupportedExtAccounts + ')';
    }
}
