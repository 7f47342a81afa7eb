/*
 * JSON body of a survey request; the survey and submit types have defaults, so callers pass only
 * the user id and initiator reference.
 */
package onboarding.survey

import com.google.gson.annotations.SerializedName

internal data class CreateOnboardingRequestBody(
    @SerializedName("user_id") private val userId: String,
    @SerializedName("survey_type") private val serveryType: String = "trading_background_survey_v1",
    @SerializedName("submit_type") private val submitType: String = "clear",
    @SerializedName("initiator_ref") private val initiatorRef: String
)
