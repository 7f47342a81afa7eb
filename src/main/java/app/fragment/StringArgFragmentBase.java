/*
 * Abstract intermediate parent for several violation types; only forwards fragment and message to
 * FragmentViolation.
 */
package app.fragment;

import androidx.fragment.app.Fragment;

public abstract class StringArgFragmentBase extends FragmentViolation {
	public StringArgFragmentBase(Fragment fragment, String message) {
		super(fragment, message);
	}
}
