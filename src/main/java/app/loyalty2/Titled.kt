package app.loyalty2

import android.os.Parcelable

/**
 * Implementors must also meet the Parcelable contract.
 */
interface Titled : Parcelable {

    val title: String

}
