/*
 * Supplies support-screen data: it fetches the UserVoice URL for the device locale, decides
 * case-management availability from the profile country and an experiment payload, and loads the
 * legal document. Both suspending calls switch to the IO dispatcher through withContext, so
 * callers can invoke them from the main thread.
 */
package com.miralio.android.pa.presentation.profile.support

import com.miralio.android.pa.api.model.LegalDocument
import com.miralio.android.pa.api.repository.document.LegalDocumentRepository
import com.miralio.android.pa.api.repository.profile.ProfileManager
import com.miralio.android.pa.api.repository.profile.getProfileOrNull
import com.miralio.commons.experiments.api.ExperimentManager
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.utils.CoroutineDispatchers
import com.miralio.core.utils.applySchedulers
import com.miralio.core.utils.getLatestLanguage
import com.miralio.pa.data.datasource.network.api.BackendApi
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await

class SupportViewModel @Inject constructor(
    private val backendApi: BackendApi,
    private val dispatchers: CoroutineDispatchers,
    private val legalDocumentRepository: LegalDocumentRepository,
    private val profileManager: ProfileManager,
    private val experimentManager: ExperimentManager
) : BaseViewModel() {

    suspend fun getUserVoiceUrl(): String = withContext(dispatchers.io) {
        // The default locale is read on each call, so a language change takes effect on the next
        // request.
        val locale = Locale.getDefault()
        return@withContext (
                backendApi
                    .getUserVoice(locale.getLatestLanguage())
                    .applySchedulers()
                    .await()
            ).url
    }

    /**
     * Enabled for everyone when the payload is "all", otherwise only for the
     * comma-separated list of countries in the payload.
     */
    fun isCaseManagementEnabled(): Boolean {
        // A missing profile or country disables the feature outright.
        val country = profileManager.getProfileOrNull()?.country?.lowercase() ?: return false
        // A payload that is not a String is treated like an absent one, which gives false.
        val caseManagement = (experimentManager.getPayload("case-management") as? String)
            ?.lowercase()

        // Example: payload "DE,fr" with country "FR" lowercases to ["de","fr"], which contains
        // "fr", so the result is true.
        return when (caseManagement) {
            "all" -> true
            else -> caseManagement
                ?.split(",")
                ?.contains(country)
                ?: false
        }
    }

    suspend fun requestLegalDocs(): LegalDocument? = withContext(dispatchers.io) {
        return@withContext legalDocumentRepository.getLegalDocument()
    }

}
