/*
 * Reports user identity and profile state to analytics and other services whenever a profile is
 * loaded or cleared, and records failed logins as events. init() registers two anonymous
 * listeners: one with LoginManager, one with ProfileManager. Nothing here reacts to events before
 * init() runs. A loaded profile pushes the user id, language and a set of user properties to
 * analytics. It also sets the same user id on the marketing cloud client and on the Talsec data
 * setter. A logout from LoginManager is turned into a ProfileManager.clearProfile() call.
 */
package com.miralio.android.pa.service

import com.miralio.android.pa.analytics.AgentIdProperty
import com.miralio.android.pa.analytics.EconomicStatusProperty
import com.miralio.android.pa.analytics.EmailStatusProperty
import com.miralio.android.pa.analytics.Fingerprint
import com.miralio.android.pa.analytics.InfoStatusProperty
import com.miralio.android.pa.analytics.InstallId
import com.miralio.android.pa.analytics.KycPassedUserProperty
import com.miralio.android.pa.analytics.LoginFailureEvent
import com.miralio.android.pa.analytics.MultiLoginIDUserProperty
import com.miralio.android.pa.analytics.POIStatusProperty
import com.miralio.android.pa.analytics.PORStatusProperty
import com.miralio.android.pa.analytics.PhoneStatusProperty
import com.miralio.android.pa.analytics.UserHashProperty
import com.miralio.android.pa.api.model.Profile
import com.miralio.android.pa.api.repository.auth.LoginManager
import com.miralio.android.pa.api.repository.profile.ProfileManager
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.config.app.api.AppConfig
import com.miralio.core.utils.getLatestLanguage
import com.miralio.talsec.api.TalsecDataSetter
import com.miralio.saleforcemarketingcloud.api.SalesforceMarketingCloud
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking

@Singleton
class GeneralLoginListener @Inject constructor(
    @Named("Fingerprint") private val fingerprint: String,
    private val config: AppConfig,
    private val loginManager: LoginManager,
    private val profileManager: ProfileManager,
    private val analytics: AppAnalytics,
    private val salesforceMarketingCloud: SalesforceMarketingCloud,
    private val talsecDataSetter: TalsecDataSetter
) {

    /**
     * Fills identity on profile load and clears part of it on profile unload. The unload path
     * resets only the multi-login property and the user id; the other user properties keep their
     * last values.
     */
    private val profileListener = object : ProfileManager.ProfileListener {
        override fun onProfileIn(profile: Profile) {
            analytics.apply {
                setUserId(profile.userUid)
                setLanguage(Locale.getDefault().getLatestLanguage())
                setUserProperty(MultiLoginIDUserProperty(profile.id))
                setUserProperty(KycPassedUserProperty(profile.isFilledFull()))
                // Each status is sent as its lowercase toString() text, so the stored analytics
                // values don't depend on how the source types capitalise their string form.
                setUserProperty(PhoneStatusProperty(profile.phoneVerified().toString().lowercase()))
                setUserProperty(EmailStatusProperty(profile.emailVerified().toString().lowercase()))
                setUserProperty(POIStatusProperty(profile.identityStatus.toString().lowercase()))
                setUserProperty(PORStatusProperty(profile.addressStatus.toString().lowercase()))
                setUserProperty(EconomicStatusProperty(profile.hasEconomicInfo().toString().lowercase()))
                setUserProperty(InfoStatusProperty(profile.personalInfo.toString().lowercase()))
                setUserProperty(UserHashProperty(profile.email.hash))
                setUserProperty(AgentIdProperty(profile.partnerUid))
                setUserProperty(InstallId(config.installId))
                setUserProperty(Fingerprint(fingerprint))
            }
            // The same profile.userUid is handed to analytics, the marketing cloud client and the
            // Talsec data setter, so all three share one user key.
            salesforceMarketingCloud.setUserId(profile.userUid)
            // setUserId on the Talsec data setter is called inside runBlocking. The thread
            // delivering onProfileIn waits until that call finishes before this callback returns.
            runBlocking {
                talsecDataSetter.setUserId(profile.userUid)
            }
        }

        override fun onProfileOut() {
            analytics.setUserProperty(MultiLoginIDUserProperty(null))
            analytics.setUserId(null)
            salesforceMarketingCloud.handleUserLogout()
        }
    }

    private val loginListener = object : LoginManager.LoginListener {

        override fun onFailedToLogin(throwable: Throwable) {
            // Falls back to the exception's simple class name when there is no message. For
            // example, IllegalStateException() with a null message is reported as
            // "IllegalStateException".
            val error = throwable.message ?: throwable.javaClass.simpleName
            analytics.sendEvent(LoginFailureEvent(error))
        }

        override fun onLoggedOut() {
            // Logout does not touch analytics directly. It clears the profile through
            // ProfileManager instead.
            profileManager.clearProfile()
        }
    }

    /**
     * Must be called for this class to have any effect. The constructor only builds the listeners
     * and does not register them.
     */
    fun init() {
        loginManager.addLoginListener(loginListener)
        profileManager.addProfileListener(profileListener)
    }
}
