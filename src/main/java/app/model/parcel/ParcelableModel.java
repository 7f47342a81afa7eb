package app.model.parcel;

import android.os.Parcelable;

import app.popup.model.ExdOrigin;

/**
 * Parcelable model that can also report an ExdOrigin.
 */
public interface ParcelableModel extends Parcelable {

    ExdOrigin getOrigin();
}
