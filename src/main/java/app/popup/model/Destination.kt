package app.popup.model

import android.os.Parcelable

/**
 * Where a campaign or summary leads: a [Url] opened in the web view, or a [Frame] of the program.
 */
sealed interface Destination : Parcelable
