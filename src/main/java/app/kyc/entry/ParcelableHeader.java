/*
 * Marker interface: a Parcelable subtype that adds no members.
 */
package app.kyc.entry;

import android.os.Parcelable;

public interface ParcelableHeader extends Parcelable {}
