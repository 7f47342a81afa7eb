/*
 * A marker interface with no members for state types that must also be Parcelable.
 */
package app.ui.formula;

import android.os.Parcelable;

public interface ParcelableState extends Parcelable {
}
