/*
 * Marker interface that adds no members to Android's Parcelable.
 */
package app.localization;

import android.os.Parcelable;

public interface ParcelableContract extends Parcelable {
}
