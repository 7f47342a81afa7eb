/*
 * Builds the address of the payment web page by appending an init query to the configured base
 * URL. The query carries the language, a path, the base URL's origin and optional filters. create
 * assembles it, while the private helpers supply the encoded path and origin. The path is either
 * the given path URL-encoded or built from the operation and account, with the account's query key
 * chosen by the operation.
 */
package com.miralio.android.pa.presentation.payment.wl

import com.miralio.core.utils.getLatestLanguage
import java.net.URLEncoder
import java.util.Locale
import kotlin.text.Charsets
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * Factory for generating payment web page URLs
 */
class PaymentUrlFactory(
    private val paymentUrl: String,
    private val operation: String,
    private val account: String?,
    private val minDeposit: Int,
    private val method: String,
    private val currency: String,
    private val mode: String,
    private val path: String?
) {

    /**
     * Zero or negative minDeposit and empty strings are skipped, so operation "transfer" with no
     * account or path gives "<base>/init?lang=..&path=%2Ftransfer&origin=..&list=all".
     */
    fun create(): String {
        val url = StringBuilder()
        url.append(paymentUrl)
        url.append("/init?lang=${latestLanguage()}")
        url.append("&path=${encodedPath()}")
        url.append("&origin=${encodedOrigin()}")
        if (minDeposit > 0) url.append("&min_deposit_usd=$minDeposit")
        if (method.isNotEmpty()) url.append("&method=$method")
        if (currency.isNotEmpty()) url.append("&pp_currency=$currency")
        if (mode.isNotEmpty()) url.append("&mode=$mode")
        if (operation == "transfer") url.append("&list=all")
        return url.toString()
    }

    private fun encodedOrigin(): String {
        // toHttpUrl throws if paymentUrl is not a valid http or https URL; the origin keeps only
        // the scheme and host, dropping any port and path.
        val httpUrl = paymentUrl.toHttpUrl()
        return URLEncoder.encode("${httpUrl.scheme}://${httpUrl.host}", Charsets.UTF_8.name())
    }

    // An explicit path is URL-encoded; otherwise an already encoded "/operation?param=account" is built
    private fun encodedPath(): String {
        return path?.let { URLEncoder.encode(it, Charsets.UTF_8.name()) } ?: run {
            // For example, operation "deposit" and account "123" yield
            // "%2Fdeposit%3Fdestination_account=123", and a null account leaves just "%2Fdeposit".
            val account = account?.let { "%3F${accountParamName()}=$it" }.orEmpty()
            return "%2F$operation$account"
        }
    }

    private fun accountParamName(): String {
        // Every other operation, transfer included, uses source_account.
        return when (operation) {
            "deposit" -> "destination_account"
            "history" -> "history_accounts"
            else -> "source_account"
        }
    }

    private fun latestLanguage(): String {
        return Locale.getDefault().getLatestLanguage()
    }
}
