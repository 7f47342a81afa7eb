/*
 * Singleton ScreenStateContract whose flags both report false and whose details are null. Equality
 * is by type only, and the hash and text are fixed.
 */
package app.campaigns.model;

public final class ErrorScreenState implements ScreenStateContract {
	public static final ErrorScreenState INSTANCE = new ErrorScreenState();

	@Override
	public final boolean isLoading() {
		return false;
	}

	@Override
	public final ScreenContent getDetails() {
		// Returns null, so callers must check before reading any ScreenContent.
		return null;
	}

	@Override
	public final boolean isError() {
		return false;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ErrorScreenState)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return -1559488697;
	}

	@Override
	public final String toString() {
		return "ErrorExdDetailsScreenState";
	}
}
