/*
 * Defines the final verification step as a stateless singleton with fixed icon and string
 * resources and no secondary button label.
 */
package app.verification

import android.os.Parcel
import android.os.Parcelable
import com.miralio.android.pa.R
import com.google.android.material.datepicker.p_2

data object CompletionStep : VerificationStep {
    override val icon = R.drawable.ok
    override val title = R.string.verificator_activation_completion_title
    override val text = R.string.verificator_activation_completion_text
    override val primaryButton = R.string.verificator_activation_completion_button
    /**
     * 0 is not a valid resource id, so no secondary label is supplied.
     */
    override val secondaryButton = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only a constant int is written, since the singleton holds no state to save.
        dest.writeInt(1)
    }
    override fun describeContents() = 0
    /**
     * Shows "Completion" in place of the data object's default name.
     */
    override fun toString() = "Completion"

    @JvmField
    val CREATOR: Parcelable.Creator<CompletionStep> = p_2(23)
}
