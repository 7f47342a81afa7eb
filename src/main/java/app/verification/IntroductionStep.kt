/*
 * Defines the opening verification step as a stateless singleton with fixed icon and string
 * resources, including both a primary and a secondary button label.
 */
package app.verification

import android.os.Parcel
import android.os.Parcelable
import com.miralio.android.pa.R
import com.google.android.material.datepicker.p_2

data object IntroductionStep : VerificationStep {
    override val icon = R.drawable.alert
    override val title = R.string.verificator_activation_introduction_title
    override val text = R.string.verificator_activation_introduction_text
    override val primaryButton = R.string.verificator_activation_introduction_primary_button
    override val secondaryButton = R.string.verificator_activation_introduction_secondary_button
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only a constant int is written, because the singleton has no fields to save.
        dest.writeInt(1)
    }
    override fun describeContents() = 0
    /**
     * String output shows "Introduction" in place of the data object's default name.
     */
    override fun toString() = "Introduction"

    @JvmField
    val CREATOR: Parcelable.Creator<IntroductionStep> = p_2(25)
}
