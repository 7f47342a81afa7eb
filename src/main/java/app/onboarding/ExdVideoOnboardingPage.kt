/*
 * Parcelable data for one video onboarding page: title, description and button labels, video and
 * image resources, and optional terms and conditions.
 */
package app.onboarding

import android.os.Parcelable
import app.model2.ResourceImage
import app.theme5.Labeled
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExdVideoOnboardingPage(
    val title: Labeled,
    val description: Labeled,
    val button: Labeled,
    val video: ResourceImage,
    val image: ResourceImage,
    val termsAndConditions: TermsAndConditions?,
) : Parcelable
