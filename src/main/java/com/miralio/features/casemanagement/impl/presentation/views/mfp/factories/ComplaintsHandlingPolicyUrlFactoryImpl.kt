/*
 * Builds the complaints policy URL. It loads the legal document on the IO dispatcher, then appends
 * that document's complaints link to the configured website base URL.
 */
package com.miralio.features.casemanagement.impl.presentation.views.mfp.factories

import com.miralio.android.pa.api.model.LegalDocument
import com.miralio.android.pa.api.repository.document.LegalDocumentRepository
import com.miralio.commons.config.app.api.AppConfig
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import javax.inject.Inject
import kotlinx.coroutines.withContext

internal class ComplaintsHandlingPolicyUrlFactoryImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val legalDocumentRepository: LegalDocumentRepository,
    private val appConfig: AppConfig,
) : ComplaintsHandlingPolicyUrlFactory {

    override suspend fun create(): String {
        // The repository call runs on the IO dispatcher, so callers can invoke create from the
        // main thread.
        val document: LegalDocument? = withContext(dispatchers.io) {
            legalDocumentRepository.getLegalDocument()
        }
        // Plain concatenation with no separator. If the document or its link is null, orEmpty
        // appends nothing and the website URL is returned alone.
        return appConfig.websiteUrl + document?.complaintsLink.orEmpty()
    }
}
