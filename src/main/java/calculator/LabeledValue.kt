/*
 * Pairs a value text with a caption text and writes both into a Parcel, value first, then caption.
 */
package calculator

import android.os.Parcel
import android.os.Parcelable

import com.google.android.material.datepicker.p_2

import app.theme5.Labeled
import app.theme5.TextConstant

class LabeledValue(
        override val value: Labeled,
        override val caption: Labeled
) : LabeledEntry(value, caption) {

    /**
     * A lone TextConstant becomes the value, with Labeled.emptyValue as its caption.
     */
    constructor(text: TextConstant) : this(text, Labeled.emptyValue)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each field is cast to Parcelable, so a Labeled that does not implement it throws
        // ClassCastException; CREATOR has to read the two back in this order.
        dest.writeParcelable(value as Parcelable, flags)
        dest.writeParcelable(caption as Parcelable, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LabeledValue> = p_2(13)
    }

}
