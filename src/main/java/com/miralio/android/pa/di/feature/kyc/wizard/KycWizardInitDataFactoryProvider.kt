/*
 * Supplies the KYC wizard with its session token, language, origin and support URLs, optional
 * custom CSS and the localized title for its steps. Each value is read on access, from the login
 * manager, the default locale, AppConfig and the hosting KYCWebActivity's resources.
 */
package com.miralio.android.pa.di.feature.kyc.wizard

import com.miralio.android.pa.AppConfig
import com.miralio.android.pa.R
import com.miralio.android.pa.api.repository.auth.LoginManager
import com.miralio.android.pa.presentation.kyc.web.KYCWebActivity
import com.miralio.core.utils.getLatestLanguage
import com.miralio.features.kyc.impl.presentation.wizard.factories.KycWizardInitDataFactory

import java.util.Locale

import javax.inject.Inject

internal class KycWizardInitDataFactoryProvider @Inject constructor(
    private val loginManager: LoginManager,
    private val activity: KYCWebActivity,
    private val appConfig: AppConfig
) : KycWizardInitDataFactory.Provider {

    /**
     * Unlike the widget provider, there is no empty fallback here: a null access token throws
     * NullPointerException, so the wizard must only be opened for a logged-in session.
     */
    override val jwt: String
        get() = loginManager.accessToken!!
    override val language: String
        get() = Locale.getDefault().getLatestLanguage()
    override val originUrl: String
        get() = appConfig.kycAppUrl
    override val originParentUrl: String
        get() = appConfig.websiteUrl
    /**
     * Appends the support path to the website URL.
     */
    override val supportUrl: String
        get() = appConfig.websiteUrl + "/support"
    override val customCss: String?
        get() = appConfig.kycCssUrl
    /**
     * Resolves the label through the injected activity, so it follows that activity's current
     * locale.
     */
    override val stepsTitle: String
        get() = activity.getString(R.string.kyc_progress_view_label_steps)
}
