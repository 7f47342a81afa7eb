/*
 * Marker interface requiring every instrument flag state to be Parcelable.
 */
package app.instrument.state;

import android.os.Parcelable;

public interface InstrumentFlagState extends Parcelable {
}
