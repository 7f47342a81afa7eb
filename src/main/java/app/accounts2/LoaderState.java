/*
 * Immutable value holding one flag, whether a loader is shown; equality, hash and text all come
 * from that flag alone.
 */
package app.accounts2;

public final class LoaderState {
	public final boolean isLoaderShown;

	public LoaderState(boolean isLoaderShown) {
		super();
		this.isLoaderShown = isLoaderShown;
	}

	@Override
	public final String toString() {
		return "State(isLoaderShown=" + this.isLoaderShown + ")";
	}

	@Override
	public final int hashCode() {
		// 1231 and 1237 are what Boolean.hashCode gives for true and false, so equal states always
		// hash alike.
		if (this.isLoaderShown) {
			return 1231;
		}
		return 1237;
	}

	@Override
	public final boolean equals(Object other) {
		if (this != other) {
			if (!(other instanceof LoaderState)) {
				return false;
			}

			LoaderState that = (LoaderState) other;
			if (this.isLoaderShown != that.isLoaderShown) {
				return false;
			}
		}

		return true;
	}
}
