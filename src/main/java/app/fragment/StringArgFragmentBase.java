package app.fragment;

import androidx.fragment.app.k0_2;

/**
 * Abstract parent of ArgFragmentF, G, H, J and K; adds nothing to FragmentViolation.
 */
public abstract class StringArgFragmentBase extends FragmentViolation {
	public StringArgFragmentBase(k0_2 fragment, String message) {
		super(fragment, message);
	}
}
