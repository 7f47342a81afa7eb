/*
 * Concrete StringArgFragmentBase subtype; fragment and message pass straight through upward.
 */
package app.fragment;

import androidx.fragment.app.Fragment;

public final class ArgFragmentJ extends StringArgFragmentBase {
	public ArgFragmentJ(Fragment fragment, String message) {
		super(fragment, message);
	}
}
