/*
 * Distinct FragmentViolation type; its constructor forwards fragment and message unchanged.
 */
package app.fragment;

import androidx.fragment.app.Fragment;

public final class ArgFragmentL extends FragmentViolation {
	public ArgFragmentL(Fragment fragment, String message) {
		super(fragment, message);
	}
}
