package app.parcel4

import android.os.Parcelable

sealed interface ShowAnimationEvent : Parcelable {
    val type: String
    val method: String?

    fun getTitle(): String?

    fun getSubtitle(): String?

    fun getDescription(): String?
}
