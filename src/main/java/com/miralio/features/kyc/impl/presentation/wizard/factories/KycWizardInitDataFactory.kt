/*
 * Builds the InitData that starts the KYC web wizard: two origin URLs from AppConfig plus a
 * configJson string. Each builder fills a fresh mutable map with the same seven shared keys, adds
 * its own extras and serializes the map with Gson. create picks the builder from the KycWizardArgs
 * subtype, though each builder can also be called directly. No state is kept between calls, so the
 * access token and language are read again every time.
 */
package com.miralio.features.kyc.impl.presentation.wizard.factories

import android.app.Activity
import com.miralio.android.pa.api.repository.auth.LoginManager
import com.miralio.commons.config.app.api.AppConfig
import com.miralio.commons.language.api.repositories.LanguageRepository
import com.miralio.features.kyc.api.presentation.commons.models.Operation
import com.miralio.features.kyc.api.presentation.wizard.models.KycWizardArgs
import com.miralio.features.kyc.impl.R
import com.miralio.features.kyc.impl.presentation.commons.models.InitData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject

/**
 * Builds the wizard's InitData; configJson is one JSON object of shared keys plus extras chosen by the
 * args type.
 */
internal class KycWizardInitDataFactory @Inject constructor(
    private val gson: Gson,
    private val appConfig: AppConfig,
    private val loginManager: LoginManager,
    private val languageRepository: LanguageRepository,
) {

    /**
     * putAll runs after the shared keys, so any key in paramsJson with the same name wins; a
     * "device" entry there replaces "android". Gson reads untyped JSON numbers as Double, so a 3
     * in paramsJson is written back as 3.0, and malformed paramsJson makes fromJson throw instead
     * of yielding only the shared keys.
     */
    fun createFromParamsJson(activity: Activity, paramsJson: String): InitData {
        return InitData(
            originUrl = appConfig.kycAppUrl,
            parentOriginUrl = appConfig.websiteUrl,
            configJson = mutableMapOf<String, Any?>().apply {
                put("jwt", loginManager.accessToken)
                put("language", languageRepository.language)
                put("stepsTitle", activity.getString(R.string.kyc_progress_view_label_steps))
                put("withoutStepsIndicator", false)
                // removeSuffix drops at most one trailing slash, so a website URL of "a/" or "a"
                // both give "a/support", with no doubled slash.
                put("supportUrl", "${appConfig.websiteUrl.removeSuffix("/")}/support")
                put("customCss", appConfig.KYCCssUrl)
                put("device", "android")
                putAll(gson.fromJson<Map<String, Any>>(paramsJson, object : TypeToken<Map<String, Any>>() {}.type))
            }.let { gson.toJson(it) },
        )
    }

    fun createFromOperations(activity: Activity, operations: List<Operation>): InitData {
        return InitData(
            originUrl = appConfig.kycAppUrl,
            parentOriginUrl = appConfig.websiteUrl,
            configJson = mutableMapOf<String, Any?>().apply {
                put("jwt", loginManager.accessToken)
                put("language", languageRepository.language)
                put("stepsTitle", activity.getString(R.string.kyc_progress_view_label_steps))
                put("withoutStepsIndicator", false)
                put("supportUrl", "${appConfig.websiteUrl.removeSuffix("/")}/support")
                put("customCss", appConfig.KYCCssUrl)
                put("device", "android")
                // Only each operation's name goes into the JSON; any other data the operations
                // hold is dropped here, apart from the Docs flag below.
                put("operations", operations.map { it.name })
                // skippable comes from the first Operation.Docs in the list and is null when the
                // list has no Docs operation; a later Docs entry is never read.
                put(
                    "porConfig",
                    mapOf(
                        "skippable" to operations.find { it is Operation.Docs }?.let { (it as Operation.Docs).skippable },
                    ),
                )
            }.let { gson.toJson(it) },
        )
    }

    fun createFromThreshold(activity: Activity, threshold: String): InitData {
        return InitData(
            originUrl = appConfig.kycAppUrl,
            parentOriginUrl = appConfig.websiteUrl,
            configJson = mutableMapOf<String, Any?>().apply {
                put("jwt", loginManager.accessToken)
                put("language", languageRepository.language)
                put("stepsTitle", activity.getString(R.string.kyc_progress_view_label_steps))
                put("withoutStepsIndicator", false)
                put("supportUrl", "${appConfig.websiteUrl.removeSuffix("/")}/support")
                put("customCss", appConfig.KYCCssUrl)
                put("device", "android")
                put("threshold", threshold)
            }.let { gson.toJson(it) },
        )
    }

    /**
     * The when is an expression with no else branch, so every KycWizardArgs subtype must have a
     * case here; adding a subtype means adding a builder and a branch. For WithThreshold, only
     * threshold.value is passed on as a string.
     */
    fun create(activity: Activity, args: KycWizardArgs): InitData {
        return when (args) {
            is KycWizardArgs.WithParamsJson -> createFromParamsJson(
                activity,
                args.paramsJson,
            )

            is KycWizardArgs.WithOperations -> createFromOperations(
                activity,
                args.operations,
            )

            is KycWizardArgs.WithThreshold -> createFromThreshold(
                activity,
                args.threshold.value,
            )
        }
    }
}
