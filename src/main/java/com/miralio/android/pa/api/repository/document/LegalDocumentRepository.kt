/*
 * Declares one suspending lookup that returns a nullable legal document.
 */
package com.miralio.android.pa.api.repository.document

import com.miralio.android.pa.api.model.LegalDocument

interface LegalDocumentRepository {

    suspend fun getLegalDocument(): LegalDocument?

}
