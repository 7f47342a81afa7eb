/*
 * Value pairing two flags, whether transactions exist and whether an empty section is shown. Only
 * hasTransactions is reached through the TransactionsContent getter.
 */
package app.campaigns.model;

public final class EmptyStateWithTransactions implements TransactionsContent {
	public final boolean showEmptySection;
	public final boolean hasTransactions;

	/**
	 * The constructor takes hasTransactions first, then showEmptySection, which is the reverse of
	 * the field order.
	 */
	public EmptyStateWithTransactions(boolean hasTransactions, boolean showEmptySection) {
		super();
		this.hasTransactions = hasTransactions;
		this.showEmptySection = showEmptySection;
	}

	@Override
	public final boolean getHasTransactions() {
		return this.hasTransactions;
	}

	@Override
	public final String toString() {
		return "Empty(hasTransactions=" + this.hasTransactions + ", showEmptySection=" + this.showEmptySection + ")";
	}

	@Override
	public final int hashCode() {
		// Example: hasTransactions true and showEmptySection false give 1231*31+1237 = 39398;
		// swapping the flags gives 1237*31+1231 = 39578, so order matters.
		return (this.hasTransactions ? 1231 : 1237) * 31 + (this.showEmptySection ? 1231 : 1237);
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof EmptyStateWithTransactions)) {
			return false;
		}
		EmptyStateWithTransactions that = (EmptyStateWithTransactions) other;
		// Both flags must match for equality.
		return this.hasTransactions != that.hasTransactions ? false : this.showEmptySection == that.showEmptySection;
	}
}
