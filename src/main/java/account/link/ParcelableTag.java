package account.link;

import android.os.Parcelable;

/**
 * Marker interface for parcelable data.
 */
public interface ParcelableTag extends Parcelable {
}
