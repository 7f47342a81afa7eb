/*
 * Separate violation type that forwards fragment and message to FragmentViolation.
 */
package app.fragment;

import androidx.fragment.app.Fragment;

public final class ArgFragmentE extends FragmentViolation {
	public ArgFragmentE(Fragment fragment, String message) {
		super(fragment, message);
	}
}
