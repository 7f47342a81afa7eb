/*
 * Opens the support chat: on creation it logs a screen event and picks one of two chat paths. When
 * the profile's country appears in the comma-separated payload of the CIA_CHAT toggle, an in-app
 * ChatFragment is added to the container. Otherwise the Salesforce messaging client gets a stored
 * or newly created conversation id, its hidden pre-chat fields are filled, the messaging
 * conversation activity is launched and this activity finishes. Failures on the Salesforce path
 * show a fullscreen error whose retry reruns the same choice.
 */
package com.miralio.android.pa.presentation.support

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.commit
import androidx.lifecycle.coroutineScope
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.android.pa.AppConfig
import com.miralio.android.pa.R
import com.miralio.commons.config.user.api.UserConfig
import com.miralio.commons.config.user.api.UserConfigProvider
import com.miralio.android.pa.analytics.SupportChatOpeningTracker
import com.miralio.android.pa.analytics.SupportScreenEvent
import com.miralio.android.pa.api.model.Profile
import com.miralio.android.pa.api.repository.auth.LoginManager
import com.miralio.android.pa.api.repository.geo.GeoRepository
import com.miralio.android.pa.api.repository.profile.ProfileManager
import com.miralio.android.pa.databinding.ActivityChatBinding
import com.miralio.android.pa.navigation.Navigator
import com.miralio.android.uikit.utils.gone
import com.miralio.commons.experiments.api.ExperimentManager
import com.miralio.commons.experiments.api.FeatureToggle
import com.miralio.core.presentation.di.DaggerBaseActivity
import com.miralio.core.presentation.insets.enableInsets
import com.miralio.core.utils.CoroutineDispatchers
import com.miralio.core.utils.DateUtils
import com.miralio.core.utils.getLatestLanguage
import com.miralio.features.chat.impl.presentation.views.ChatFragment
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.core.CoreConfiguration
import com.salesforce.android.smi.core.PreChatValuesProvider
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.ui.UIClient
import com.salesforce.android.smi.ui.UIConfiguration
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChatActivity : DaggerBaseActivity() {

    @Inject
    lateinit var appConfig: AppConfig
    @Inject
    lateinit var userConfigProvider: UserConfigProvider
    @Inject
    lateinit var loginManager: LoginManager
    @Inject
    lateinit var profileManager: ProfileManager
    @Inject
    lateinit var navigator: Navigator
    @Inject
    lateinit var dispatchers: CoroutineDispatchers
    @Inject
    lateinit var geoRepository: GeoRepository
    @Inject
    lateinit var appAnalytics: AppAnalytics
    @Inject
    lateinit var supportChatOpeningTracker: SupportChatOpeningTracker
    @Inject
    lateinit var salesForceChatUtils: SalesForceChatUtils
    @Inject
    lateinit var experimentManager: ExperimentManager

    private val language: String by lazy {
        getLatestLanguage(Locale.getDefault())
    }
    /**
     * Read once, on first access. It is null when no profile exists, which makes the country check
     * false and leaves the country and ClientUID pre-chat fields unset.
     */
    private val profile: Profile? by lazy {
        if (profileManager.hasProfile()) profileManager.profile else null
    }

    private val binding by lazy {
        ActivityChatBinding.inflate(layoutInflater)
    }

    // A new conversation stays valid for six hours
    private fun getExpiryDate(): Date {
        // Counts from the current instant, so a conversation created at 22:00 expires at 04:00 the
        // next day because Calendar.add rolls the date over.
        return DateUtils.calendarInstance.apply {
            add(Calendar.HOUR_OF_DAY, 6)
        }.time
    }

    /**
     * Reuses the stored conversation while isValid holds. Otherwise it makes a random UUID with a
     * fresh expiry and assigns it to the config, so openings within the window resume one
     * conversation. Returns null only when no user config is available.
     */
    private fun getOrCreateConversation(): UserConfig.SupportChatConversation? {
        val conf = userConfigProvider.getConfig() ?: return null
        val result: UserConfig.SupportChatConversation
        val current = conf.supportChatConversation
        if (current?.isValid == true) {
            result = current
        } else {
            result = UserConfig.SupportChatConversation(
                    UUID.randomUUID().toString(), getExpiryDate()
            )
            conf.supportChatConversation = result
        }
        return result
    }

    private fun isChatEnabledForCountry(): Boolean {
        val country = profile?.country ?: return false
        // A missing payload, or one that is not a String, turns off the in-app chat.
        val ciaChatPayload = experimentManager.getPayload(FeatureToggle.CIA_CHAT.key) as? String
        ciaChatPayload ?: return false
        // The match ignores case on both sides, so a payload "DE,fr" with country "de" matches.
        // Entries are not trimmed, so a space after a comma becomes part of the next code.
        val countries = ciaChatPayload.split(",").map { it.lowercase() }
        return countries.contains(country.lowercase())
    }

    private suspend fun openChat() {
        // Tracking happens before any setup, so an opening counts even when setup then fails.
        supportChatOpeningTracker.track()
        // Only the catch sets this flag, so finally can tell an escaping exception apart from
        // normal completion or the early return.
        var failed = false
        try {
            val configurationBuilder = CoreConfiguration(
                "https://support.my.salesforce-scrt.example",
                "YOUR_ORGANIZATION_ID",
                "YOUR_DEPLOYMENT_NAME"
            )
            val conversation = getOrCreateConversation()
            if (conversation == null) {
                logger.error("Conversation is null")
                return
            }
            // The stored id must parse as a UUID. If UUID.fromString throws, the catch rethrows to
            // startChatSession.
            val configuration = UIConfiguration(configurationBuilder, UUID.fromString(conversation.id))
            CoreClient.Factory.create(this, configuration).apply {
                // The IP lookup runs on the io dispatcher and any failure becomes null. A missing
                // address then leaves VisitorIPAddress unset instead of stopping the chat.
                val ip = withContext(dispatchers.io) {
                    runCatching {
                        geoRepository.getIpAddress()
                    }.getOrNull()
                }
                // Fills the hidden pre-chat fields with visitor and session data
                registerHiddenPreChatValuesProvider(object : PreChatValuesProvider {
                    // Changes the given fields in place and returns the same list. Fields with an
                    // unlisted name or a null value keep their existing input.
                    override suspend fun setValues(input: List<PreChatField>): List<PreChatField> {
                        input.forEach { field ->
                            val value = when (field.name) {
                                "VisitorIPAddress" -> ip
                                "MessagingSessionCountry" -> profile?.country
                                "MessagingSessionPlatform" -> "Android"
                                "MessagingSessionDomain" -> "support.example"
                                "MessagingSessionLanguage" -> language
                                "ClientUID" -> profile?.userUid
                                else -> null
                            }
                            if (value != null) {
                                field.userInput = value
                            }
                        }
                        return input
                    }
                })
            }
            // Launched only after the pre-chat provider is registered on the core client built
            // from the same configuration.
            UIClient.Factory.create(configuration).openConversationActivity(this@ChatActivity)
        } catch (e: Throwable) {
            failed = true
            throw e
        } finally {
            // The activity finishes after the conversation opens and when no conversation is
            // available; when an exception escapes to the caller it stays open for the error screen.
            if (!failed) {
                finish()
            }
        }
    }

    /**
     * Any throwable from openChat is logged and replaced by a fullscreen error. Its retry callback
     * calls setupChat again, which checks the country again and starts a new coroutine.
     */
    private suspend fun startChatSession(savedInstanceState: Bundle?) {
        try {
            openChat()
        } catch (e: Throwable) {
            logger.error(e)
            binding.root.showFullscreenError(
                    titleRes = com.miralio.commons.core.R.string.error_fullscreen_try_later_title,
                    descriptionRes = com.miralio.commons.core.R.string.error_fullscreen_try_later_message,
                    onCallback = {
                        setupChat(savedInstanceState)
                    }
            )
        }
    }

    private fun setupChat(savedInstanceState: Bundle?) {
        // The coroutine is tied to the activity lifecycle, so destroying the activity cancels a
        // pending IP lookup or chat setup.
        lifecycle.coroutineScope.launch {
            if (isChatEnabledForCountry()) {
                showChatFragment(savedInstanceState)
            } else {
                startChatSession(savedInstanceState)
            }
        }
    }

    private fun applyInsets() {
        enableInsets()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        applyInsets()
        appAnalytics.sendEvent(SupportScreenEvent)
        // The saved state is passed along so the fragment path can skip adding the fragment again
        // after recreation.
        setupChat(savedInstanceState)
    }

    private fun showChatFragment(savedInstanceState: Bundle?) {
        binding.progressView.gone()
        // After recreation the fragment manager restores the existing ChatFragment, so adding it
        // again would stack a second copy in the container.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                add(
                    R.id.container,
                    ChatFragment()
                )
            }
        }
    }

    companion object {

        /**
         * Starts the screen with an explicit intent and no extras. Everything it needs comes from
         * injected dependencies.
         */
        fun start(activity: Activity) {
            activity.startActivity(
                    Intent(activity, ChatActivity::class.java)
            )
        }
    }
}
