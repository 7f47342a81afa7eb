/*
 * Wraps a parcelable entry point item as a ClickAction value.
 */
package app.entry3

import passcode2.ClickAction
import app.kyc.entry.ParcelableItem

data class ViewCreated(val entryPoint: ParcelableItem) : ClickAction
