/*
 * Opens the support chat screen in one of two ways, chosen per launch by the CIA_CHAT feature
 * toggle for the profile's country. When the toggle is on, it embeds ChatFragment in its own
 * layout. Otherwise it configures the messaging SDK, reuses or creates a stored conversation and
 * fills hidden pre-chat fields with visitor data. It then hands off to the SDK's conversation
 * activity and finishes itself. If that path throws, it stays open with a fullscreen error whose
 * retry runs the whole choice again.
 */
package com.miralio.features.chat.impl.presentation.views

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.commit
import androidx.lifecycle.coroutineScope
import com.miralio.android.pa.api.repository.auth.LoginManager
import com.miralio.android.pa.api.repository.geo.GeoRepository
import com.miralio.android.pa.api.repository.profile.ProfileManager
import com.miralio.android.uikit.utils.gone
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.analytics.api.Event
import com.miralio.commons.config.app.api.AppConfig
import com.miralio.commons.config.buildconfig.BuildConfig
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.commons.experiments.api.ExperimentManager
import com.miralio.commons.experiments.api.FeatureToggle
import com.miralio.core.presentation.di.DaggerBaseActivity
import com.miralio.core.presentation.errors.attachFullscreenError
import com.miralio.core.presentation.insets.enableInsets
import com.miralio.core.utils.getLatestLanguage
import com.miralio.features.chat.impl.R
import com.miralio.features.chat.impl.data.storages.SupportChatConversation
import com.miralio.features.chat.impl.data.storages.SupportChatConversationStorage
import com.miralio.features.chat.impl.databinding.ActivityChatBinding
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.core.CoreConfiguration
import com.salesforce.android.smi.core.PreChatValuesProvider
import com.salesforce.android.smi.ui.UIClient
import com.salesforce.android.smi.ui.UIConfiguration
import java.util.Locale
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.miralio.commons.core.R as commonsCoreR

internal class ChatActivity : DaggerBaseActivity() {

    /**
     * Reading any of these lateinit fields before injection has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var appConfig: AppConfig

    @Inject
    lateinit var dispatchers: CoroutineDispatchers

    @Inject
    lateinit var buildConfig: BuildConfig

    @Inject
    lateinit var loginManager: LoginManager

    @Inject
    lateinit var geoRepository: GeoRepository

    @Inject
    lateinit var supportChatConversationStorage: SupportChatConversationStorage

    @Inject
    lateinit var supportChatOpeningTracker: SupportChatOpeningTracker

    @Inject
    lateinit var appAnalytics: AppAnalytics

    @Inject
    lateinit var profileManager: ProfileManager

    @Inject
    lateinit var experimentManager: ExperimentManager

    /**
     * Computed once, on first read inside the pre-chat provider.
     */
    private val language by lazy {
        Locale.getDefault().getLatestLanguage()
    }
    /**
     * Evaluated once per activity instance; null when no profile exists, so the toggle check and
     * the country and ClientUID pre-chat fields all see null.
     */
    private val profile by lazy { if (profileManager.hasProfile()) profileManager.getProfile() else null }

    private val binding by lazy {
        ActivityChatBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        applyInsets()
        appAnalytics.sendEvent(SupportScreenEvent)
        // Runs on every creation, including recreation; savedInstanceState is passed down so the
        // fragment path can tell a fresh start from a restore.
        initChat(savedInstanceState)
    }

    /**
     * Returns the stored conversation if it passes isValid(). Otherwise it stores a new one, so
     * later openings reuse the same id. Any throwable from the storage is logged and turned into
     * null.
     */
    private fun getOrCreateConversation(): SupportChatConversation? {
        return try {
            supportChatConversationStorage.supportChatConversation?.takeIf { it.isValid() }
                ?: SupportChatConversation().also {
                    supportChatConversationStorage.supportChatConversation = it
                }
        } catch (throwable: Throwable) {
            logger.error(throwable)
            null
        }
    }

    /**
     * The retry lambda calls initChat, not openChat, so the toggle is checked again and tracking
     * runs again on each attempt.
     */
    private suspend fun openChatSafely(savedInstanceState: Bundle?) {
        try {
            openChat()
        } catch (throwable: Throwable) {
            logger.error(throwable)
            binding.root.attachFullscreenError(
                titleRes = commonsCoreR.string.error_fullscreen_try_later_title,
                textRes = commonsCoreR.string.error_fullscreen_try_later_message,
            ) {
                initChat(savedInstanceState)
            }
        }
    }

    private fun initChat(savedInstanceState: Bundle?) {
        // This coroutine belongs to the activity's lifecycle and is cancelled when the activity is
        // destroyed, including while the IP lookup is suspended.
        lifecycle.coroutineScope.launch {
            if (isCiaChatEnabled) {
                showChatFragment(savedInstanceState)
                return@launch
            }

            openChatSafely(savedInstanceState)
        }
    }

    private fun applyInsets() {
        enableInsets()
    }

    /**
     * A getter with no cache: each read asks the experiment manager again.
     */
    private val isCiaChatEnabled: Boolean
        get() {
            return experimentManager.isFeatureEnabled(FeatureToggle.CIA_CHAT, profile?.country)
        }

    private suspend fun openChat() {
        // Tracked before any setup, so attempts that later fail or return early are counted too.
        supportChatOpeningTracker.track()
        // Lets the finally block tell a thrown exception apart from a normal finish or an early
        // return.
        var failed = false
        try {
            val coreConfig = CoreConfiguration(
                buildConfig.salesforceMessagingServiceApi,
                buildConfig.salesforceMessagingOrganizationId,
                buildConfig.salesforceMessagingDeveloperName,
            )

            val salesforceConversation = getOrCreateConversation()
            if (salesforceConversation == null) {
                logger.error("Conversation is null")
                // This return still passes through finally, so the activity finishes without
                // opening a chat.
                return
            }

            // UUID.fromString throws IllegalArgumentException for an id that is not in UUID
            // format; openChatSafely catches it and shows the error screen.
            val conversationId = UUID.fromString(salesforceConversation.id)

            val uiConfiguration = UIConfiguration(
                coreConfig,
                conversationId,
            )

            val client = CoreClient.Factory.create(
                context = this,
                configuration = uiConfiguration
            )

            // Runs on the IO dispatcher. Any failure becomes null, so the IP field is left unset
            // and the chat still opens.
            val ipAddress = withContext(dispatchers.io) { runCatching { geoRepository.getIpAddress() }.getOrNull() }

            // Fills the hidden pre-chat fields with the visitor's data
            client.registerHiddenPreChatValuesProvider(PreChatValuesProvider { preChatFields ->
                preChatFields.forEach { field ->
                    when (field.name) {
                        "VisitorIPAddress" -> ipAddress
                        "MessagingSessionCountry" -> profile?.country
                        "MessagingSessionPlatform" -> "Android"
                        "MessagingSessionDomain" -> "miralio.com"
                        "MessagingSessionLanguage" -> language
                        "ClientUID" -> profile?.userUid
                        else -> null
                    }?.let { userValue ->
                        field.setUserInput(userValue)
                    }
                }

                // The same list is returned, changed in place. A field with an unknown name, or
                // whose value is null (for example ClientUID with no profile), keeps its existing
                // input.
                preChatFields
            })

            // Uses the same uiConfiguration as the client, so the conversation screen opens the
            // conversation id chosen above.
            UIClient.Factory
                .create(uiConfiguration)
                .openConversationActivity(this)
        } catch (e: Throwable) {
            failed = true
            throw e
        } finally {
            // The activity closes after handing off to the conversation screen and on a null
            // conversation; on an exception, which still propagates to openChatSafely, it stays
            // open for the error screen.
            if (!failed) {
                finish()
            }
        }
    }

    private fun showChatFragment(savedInstanceState: Bundle?) {
        // Only the fragment path hides the progress view here; the SDK path leaves it showing
        // until finish() or the error screen.
        binding.progressView.gone()
        // After recreation the fragment manager restores the existing ChatFragment, so adding
        // another would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                add(R.id.container, ChatFragment())
            }
        }
    }

    private object SupportScreenEvent : Event("screen_chat_support")

    companion object {

        /**
         * Starts the screen with a bare intent that carries no extras.
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, ChatActivity::class.java))
        }
    }
}
