package app.loyalty2;

import android.os.Parcelable;

/**
 * Implementors must also meet the Parcelable contract.
 */
public interface Titled extends Parcelable {

    String getTitle();

}
