/*
 * Parcelable base class whose subclasses fix a token string at construction.
 */
package app.parcel.base;

import android.os.Parcelable;

public abstract class NamedParcelable implements Parcelable {
    public final String token;

    public NamedParcelable(String token) {
        this.token = token;
    }
}
