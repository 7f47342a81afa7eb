package app.popup.model

import android.os.Parcelable

/**
 * A popup offered on the EXD screens; each kind is one class of this package.
 */
sealed interface ImageMetadata : Parcelable
