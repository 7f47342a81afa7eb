package com.miralio.features.casemanagement.impl

import com.google.gson.Gson
import com.miralio.android.pa.api.model.LegalDocument
import com.miralio.android.pa.api.repository.document.LegalDocumentRepository
import com.miralio.commons.config.app.api.AppConfig
import com.miralio.features.casemanagement.impl.presentation.routers.CaseManagementRouter
import com.miralio.features.casemanagement.impl.presentation.views.mfp.RedirectEventConsumer_Factory
import com.miralio.features.casemanagement.impl.presentation.views.mfp.factories.ComplaintsHandlingPolicyUrlFactoryImpl_Factory
import com.miralio.testing.UnconfinedDispatchers
import com.miralio.testing.unplayed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Leaving the case-management web form: the REDIRECT events its page sends, taken by the consumer the web
 * fragment is injected with, over the complaints-policy link factory WebFragmentModule binds.
 */
@RunWith(RobolectricTestRunner::class)
class CaseManagementRedirectTest {

    private val opened = mutableListOf<String>()

    private val router = object : CaseManagementRouter by unplayed<CaseManagementRouter>() {
        override fun openBrowser(url: String) { opened += url }
        override fun openTransactionHistory() { opened += "transaction history" }
    }

    private val appConfig = object : AppConfig by unplayed<AppConfig>() {
        override val websiteUrl = "https://site.example"
        override val helpCenterUrl = "https://help.example"
    }

    private val documents = object : LegalDocumentRepository by unplayed<LegalDocumentRepository>() {
        override suspend fun getLegalDocument() = LegalDocument(complaintsLink = "/docs/complaints.pdf")
    }

    private val consumer = RedirectEventConsumer_Factory.newInstance(
        Gson(), router, CoroutineScope(Dispatchers.Unconfined),
        ComplaintsHandlingPolicyUrlFactoryImpl_Factory.newInstance(UnconfinedDispatchers, documents, appConfig), appConfig,
    )

    @Test
    fun eachRedirectActionOpensItsPlaceAndOthersAreIgnored() {
        consumer.consume("REDIRECT", """{"action":"complaints-browser"}""")
        consumer.consume("REDIRECT", """{"action":"support-browser"}""")
        consumer.consume("REDIRECT", """{"action":"payments"}""")
        consumer.consume("REDIRECT", """{"action":"unknown"}""")
        consumer.consume("REDIRECT", """not json""")
        consumer.consume("CLOSE", """{"action":"payments"}""")

        assertEquals(listOf("https://site.example/docs/complaints.pdf", "https://help.example", "transaction history"), opened)
    }
}
