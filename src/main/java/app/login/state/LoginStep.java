/*
 * Parcelable marker for login steps that adds no members of its own.
 */
package app.login.state;

import android.os.Parcelable;

public interface LoginStep extends Parcelable {
}
