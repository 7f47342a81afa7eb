/*
 * Builds the payment init URL with OkHttp's HttpUrl builder. The base from PaymentsUrlProvider
 * gets an init segment, language, an encoded target path, the MFP origin domain and a fixed
 * platform. Optional parameters are appended only when they carry a value.
 */
package com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.screen.viewmodel.factory

import com.miralio.commons.language.api.repositories.LanguageRepository
import com.miralio.comons.mfp.api.url.MfpUrlProvider
import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.OperationPayment
import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.screen.viewmodel.providers.url.PaymentsUrlProvider
import java.net.URLEncoder
import javax.inject.Inject
import okhttp3.HttpUrl.Companion.toHttpUrl

internal class PaymentUrlFactoryImpl @Inject constructor(
    private val mfpUrlProvider: MfpUrlProvider,
    private val languageRepository: LanguageRepository,
    private val paymentsUrlProvider: PaymentsUrlProvider
) : PaymentUrlFactory {

    override fun create(minDeposit: Int, operationPayment: OperationPayment): String {
        // toHttpUrl throws IllegalArgumentException if the provided base is not an http or https
        // URL.
        val builder = paymentsUrlProvider.get().toHttpUrl().newBuilder()
            .addPathSegment("init")
            .addQueryParameter("lang", languageRepository.language)
            .addQueryParameter(
                "path",
                buildEncodedPath(
                    operationPayment.type,
                    operationPayment.path,
                    operationPayment.accountNumber
                )
            )
            .addQueryParameter("origin", mfpUrlProvider.get().domain)
            .addQueryParameter("platform", "mta")
        // A zero or negative value means there is no minimum, so the parameter is left out.
        if (minDeposit > 0) {
            builder.addQueryParameter("min_deposit_usd", minDeposit.toString())
        }
        // A null method is treated the same as an empty one, and both are omitted; currency is
        // handled the same way below.
        val method = operationPayment.method ?: ""
        if (method.isNotEmpty()) {
            builder.addQueryParameter("method", method)
        }
        val currency = operationPayment.currency ?: ""
        if (currency.isNotEmpty()) {
            builder.addQueryParameter("pp_currency", currency)
        }
        if (operationPayment.type == "transfer") {
            builder.addQueryParameter("list", "all")
        }
        return builder.toString()
    }

    private fun buildEncodedPath(type: String, path: String?, accountNumber: String?) =
        try {
            // Without an explicit path, the target is built from the type and account. For
            // example, deposit with account 123 gives %2Fdeposit%3Fdestination_account=123.
            // addQueryParameter escapes those % signs again as %25.
            if (path == null) {
                val accountParamKey = getAccountParamKey(type)
                val accountNumberPart = accountNumber?.let { "%3F$accountParamKey=$it" } ?: ""
                "%2F$type$accountNumberPart"
            } else {
                // A given path is encoded with URLEncoder instead, which turns slashes into %2F
                // and spaces into +.
                URLEncoder.encode(path, Charsets.UTF_8.name())
            }
        } catch (e: Throwable) {
            throw e
        }

    /**
     * Any type other than deposit or history, including transfer, uses source_account.
     */
    private fun getAccountParamKey(type: String): String {
        return when (type) {
            "deposit" -> "destination_account"
            "history" -> "history_accounts"
            else -> "source_account"
        }
    }
}
