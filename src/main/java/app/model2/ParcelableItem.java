/*
 * Marker interface that extends Parcelable and adds no methods.
 */
package app.model2;

import android.os.Parcelable;

public interface ParcelableItem extends Parcelable{
}
