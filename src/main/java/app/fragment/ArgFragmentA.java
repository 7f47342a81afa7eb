/*
 * Distinct violation type; passes its fragment and message unchanged to FragmentViolation.
 */
package app.fragment;

import androidx.fragment.app.Fragment;

public final class ArgFragmentA extends FragmentViolation {
	public ArgFragmentA(Fragment fragment, String message) {
		super(fragment, message);
	}
}
