/*
 * Immutable value for a transfer button, holding whether it is enabled and whether it is loading.
 * Equality and hash use both flags.
 */
package app.campaigns.model;

public final class TransferButtonState {
    public final boolean isEnabled;
    public final boolean isLoading;

    public TransferButtonState(boolean isEnabled, boolean isLoading) {
        super();
        this.isEnabled = isEnabled;
        this.isLoading = isLoading;
    }

    @Override
    public final String toString() {
        return "TransferButton(isEnabled=" + this.isEnabled + ", isLoading=" + this.isLoading + ")";
    }

    @Override
    public final int hashCode() {
        // Example: isEnabled false and isLoading true give 1237*31+1231 = 39578; true and false
        // give 1231*31+1237 = 39398, so swapped flags hash differently.
        return (this.isEnabled ? 1231 : 1237) * 31 + (this.isLoading ? 1231 : 1237);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TransferButtonState)) {
            return false;
        } else {
            TransferButtonState that = (TransferButtonState) other;
            // Compares isEnabled first and only checks isLoading when isEnabled matches.
            if (this.isEnabled != that.isEnabled) {
                return false;
            } else {
                return this.isLoading == that.isLoading;
            }
        }
    }
}
