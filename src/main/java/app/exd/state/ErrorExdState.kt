/*
 * A Module state holding only the ParcelableModel enter options, compared by that field.
 */
package app.exd.state

import app.model.parcel.ParcelableModel

internal data class ErrorExdState(val enterOptions: ParcelableModel) : Module
