/*
 * FragmentViolation subtype whose constructor passes fragment and message straight up.
 */
package app.fragment;

import androidx.fragment.app.Fragment;

public final class ArgFragmentO extends FragmentViolation {
	public ArgFragmentO(Fragment fragment, String message) {
		super(fragment, message);
	}
}
