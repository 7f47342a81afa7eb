/*
 * Parcelable result that exposes its display text through five string getters.
 */
package app.parcel4;

import android.os.Parcelable;

public interface ShareableResult extends Parcelable {

    String getTitle();

    String getMethod();

    String getType();

    String getSubtitle();

    String getDescription();
}
