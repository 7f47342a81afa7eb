package calculator

import android.os.Parcel
import android.os.Parcelable

import com.google.android.material.datepicker.p_2

data class Formulae(
        val topLine: List<Parcelable>,
        val bottomLine: List<Parcelable>
) : Parcelable {

    /**
     * Write the top line completely before the bottom line. Whatever reads this back must use the
     * same order, with each size first.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each line is written as its size followed by its items
        dest.writeInt(topLine.size)
        for (item in topLine) {
            dest.writeParcelable(item, flags)
        }
        // The bottom line's size comes only after every top-line item.
        dest.writeInt(bottomLine.size)
        for (item in bottomLine) {
            dest.writeParcelable(item, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Formulae> = p_2(8)
    }

}
