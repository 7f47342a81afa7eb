package app.fragment;

import androidx.fragment.app.k0_2;

/**
 * Forwards the fragment and message unchanged to StringArgFragmentBase.
 */
public final class ArgFragmentH extends StringArgFragmentBase {
	public ArgFragmentH(k0_2 fragment, String message) {
		super(fragment, message);
	}
}
