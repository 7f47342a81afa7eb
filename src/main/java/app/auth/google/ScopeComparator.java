/*
 * Orders Scope objects by comparing their scope URI strings; a shared INSTANCE is built with kind
 * 0.
 */
package app.auth.google;

import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

public final class ScopeComparator implements Comparator {

	public static final ScopeComparator INSTANCE;

	static {
		INSTANCE = new ScopeComparator(0);
	}

	public final int kind;

	public ScopeComparator(int kind) {
		this.kind = kind;
	}

	@Override
	public final int compare(Object obj, Object obj2) {
		// Both branches compare the same way, so kind does not change the order; arguments that
		// are not Scope objects fail the cast.
		switch (kind) {
			case 0:
				return ((Scope) obj).getScopeUri().compareTo(((Scope) obj2).getScopeUri());
			default:
				return ((Scope) obj).getScopeUri().compareTo(((Scope) obj2).getScopeUri());
		}
	}
}
