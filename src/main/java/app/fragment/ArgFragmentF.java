/*
 * Concrete violation type under StringArgFragmentBase; forwards fragment and message unchanged.
 */
package app.fragment;

import androidx.fragment.app.Fragment;

public final class ArgFragmentF extends StringArgFragmentBase {
	public ArgFragmentF(Fragment fragment, String message) {
		super(fragment, message);
	}
}
