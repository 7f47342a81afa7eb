package app.fragment;

import androidx.fragment.app.k0_2;

/**
 * Forwards the fragment and message unchanged to StringArgFragmentBase.
 */
public final class ArgFragmentG extends StringArgFragmentBase {
	public ArgFragmentG(k0_2 fragment, String message) {
		super(fragment, message);
	}
}
