/*
 * Stateless singleton ScreenState for loading. isReady is delegated to
 * SupportUtils.hasNonEmptyContent, and all instances compare equal, with a constant hash and the
 * text Loading.
 */
package app.campaigns.model;

import app.collect.SupportUtils;

public final class LoadingState implements ScreenState {
	public static final LoadingState INSTANCE = new LoadingState();

	@Override
	public final boolean isReady() {
		return SupportUtils.hasNonEmptyContent(this);
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof LoadingState)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return -365870239;
	}

	@Override
	public final String toString() {
		return "Loading";
	}
}
