package app.fragment;

import androidx.fragment.app.k0_2;

/**
 * Forwards the fragment and message unchanged to FragmentViolation.
 */
public final class ArgFragmentL extends FragmentViolation {
	public ArgFragmentL(k0_2 fragment, String message) {
		super(fragment, message);
	}
}
