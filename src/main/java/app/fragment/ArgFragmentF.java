package app.fragment;

import androidx.fragment.app.k0_2;

/**
 * Forwards the fragment and message unchanged to StringArgFragmentBase.
 */
public final class ArgFragmentF extends StringArgFragmentBase {
	public ArgFragmentF(k0_2 fragment, String message) {
		super(fragment, message);
	}
}
