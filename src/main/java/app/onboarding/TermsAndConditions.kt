/*
 * Parcelable pairing of terms text with the URL it refers to.
 */
package app.onboarding

import android.os.Parcelable
import app.theme5.Labeled
import kotlinx.parcelize.Parcelize

@Parcelize
data class TermsAndConditions(val text: Labeled, val url: String) : Parcelable
