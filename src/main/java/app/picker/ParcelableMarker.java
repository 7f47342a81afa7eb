package app.picker;

import android.os.Parcelable;

// Marker interface
public interface ParcelableMarker extends Parcelable {
}
