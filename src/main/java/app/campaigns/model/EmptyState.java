/*
 * Stateless singleton ScreenState for the empty case. Readiness is left to
 * SupportUtils.hasNonEmptyContent, and any two EmptyState objects are equal, with a fixed hash.
 */
package app.campaigns.model;

import app.collect.SupportUtils;

public final class EmptyState implements ScreenState {
	public static final EmptyState INSTANCE = new EmptyState();

	@Override
	public final boolean isReady() {
		return SupportUtils.hasNonEmptyContent(this);
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// Equality is by type alone, since the class has no fields.
		if (!(obj instanceof EmptyState)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return -730911566;
	}

	@Override
	public final String toString() {
		return "Empty";
	}
}
