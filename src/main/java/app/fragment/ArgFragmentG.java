/*
 * Concrete StringArgFragmentBase violation; hands its fragment and message up unchanged.
 */
package app.fragment;

import androidx.fragment.app.Fragment;

public final class ArgFragmentG extends StringArgFragmentBase {
	public ArgFragmentG(Fragment fragment, String message) {
		super(fragment, message);
	}
}
