/*
 * Separate FragmentViolation type adding only a constructor that forwards both arguments.
 */
package app.fragment;

import androidx.fragment.app.Fragment;

public final class ArgFragmentN extends FragmentViolation {
	public ArgFragmentN(Fragment fragment, String message) {
		super(fragment, message);
	}
}
