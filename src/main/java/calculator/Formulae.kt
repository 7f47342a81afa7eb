package calculator

import android.os.Parcel
import android.os.Parcelable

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
        val CREATOR: Parcelable.Creator<Formulae> = object : Parcelable.Creator<Formulae> {
            // Reads the two lines back in the order writeToParcel wrote them, each size first.
            override fun createFromParcel(source: Parcel): Formulae {
                val loader = Formulae::class.java.classLoader
                val topLine = List(source.readInt()) { source.readParcelable<Parcelable>(loader)!! }
                val bottomLine = List(source.readInt()) { source.readParcelable<Parcelable>(loader)!! }
                return Formulae(topLine, bottomLine)
            }

            override fun newArray(size: Int): Array<Formulae?> = arrayOfNulls(size)
        }
    }

}
