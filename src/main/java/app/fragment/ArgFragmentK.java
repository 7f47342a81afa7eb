/*
 * Violation type under StringArgFragmentBase; constructor only forwards fragment and message.
 */
package app.fragment;

import androidx.fragment.app.Fragment;

public final class ArgFragmentK extends StringArgFragmentBase {
	public ArgFragmentK(Fragment fragment, String message) {
		super(fragment, message);
	}
}
