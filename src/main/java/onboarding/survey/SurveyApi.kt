/*
 * Retrofit endpoint that sends a survey request as the JSON body of a suspending POST.
 */
package onboarding.survey

import retrofit2.http.Body
import retrofit2.http.POST

internal interface SurveyApi {

    @POST("v4/kyc_back/api/v1/surveys/survey-requests")
    suspend fun submitSurvey(@Body body: CreateOnboardingRequestBody)
}
