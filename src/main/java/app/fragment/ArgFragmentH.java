/*
 * Violation type built on StringArgFragmentBase, adding nothing beyond its constructor.
 */
package app.fragment;

import androidx.fragment.app.Fragment;

public final class ArgFragmentH extends StringArgFragmentBase {
	public ArgFragmentH(Fragment fragment, String message) {
		super(fragment, message);
	}
}
