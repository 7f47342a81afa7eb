/*
 * Decides which screen the app opens on and runs the login chain that follows. On start it shows a
 * splash, runs the notification permission flow and routes to the update screen, the main screen,
 * passcode login or the entry screen. Sign-in and sign-up results go through saveCredential, then
 * viewModel.onSignedIn, then set-passcode, and finally the main screen. awaitingResult is set
 * while a launched activity is pending and is saved into instance state, so a recreated activity
 * waits for that result instead of routing again.
 */
package com.miralio.android.pa.presentation.entry

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.android.pa.AppConfig
import com.miralio.android.pa.R
import com.miralio.android.pa.TraderApp
import com.miralio.android.pa.analytics.LoginProcessFailureEvent
import com.miralio.android.pa.analytics.RegisterClickedEvent
import com.miralio.android.pa.api.model.AuthTokens
import com.miralio.android.pa.databinding.ActivityEntryBinding
import com.miralio.android.pa.intent.PendingEvent
import com.miralio.android.pa.navigation.Navigator
import com.miralio.android.pa.utils.NotificationPermissionFlow
import com.miralio.android.pa.utils.isGooglePlayAvailable
import com.miralio.commons.androidversions.api.CurrentAndroidVersion
import com.miralio.core.presentation.di.DaggerBaseActivity
import com.miralio.core.presentation.errors.ErrorShowType
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.ObserverImpl
import com.miralio.core.utils.openInBrowser
import com.miralio.features.signin.api.presentation.models.SignInResult
import com.miralio.features.auth.signup.api.presentation.models.SignUpResult
import com.miralio.commons.config.app.api.DownloadTraderAppChannel
import com.miralio.features.entry.impl.presentation.UpdateFragment
import com.miralio.features.entry.impl.presentation.UseMiralioAppFragment
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hosts the entry and download-app fragments in R.id.container and receives their clicks through
 * the two listener interfaces.
 */
class EntryActivity : DaggerBaseActivity(),
    EntryFragment.EntryFragmentListener,
    UseMiralioAppFragment.UseMiralioAppFragmentListener {

    @Inject lateinit var factory: ViewModelFactory
    private val viewModel by viewModels<EntryViewModel> { factory }

    @Inject lateinit var appAnalytics: AppAnalytics
    @Inject lateinit var navigator: Navigator
    @Inject lateinit var config: AppConfig
    @Inject lateinit var currentAndroidVersion: CurrentAndroidVersion

    /**
     * The launchers are registered as fields during construction because the Activity Result API
     * requires registration before the activity is started.
     */
    private val setPasscodeLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onSetPasscodeResult)
    private val passcodeLoginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onPasscodeLoginResult)
    private val signInLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onSignInResult)
    private val signUpLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onSignUpResult)
    /**
     * Lazy because currentAndroidVersion is an injected lateinit that is not set while the
     * activity is being constructed.
     */
    private val notificationPermissionFlow by lazy { NotificationPermissionFlow(this, currentAndroidVersion) }

    private val binding by lazy { ActivityEntryBinding.inflate(layoutInflater) }

    /**
     * True from launching a result activity until its callback runs. onSaveInstanceState persists
     * it.
     */
    private var awaitingResult = false

    /**
     * finishAffinity closes every activity of this task's affinity, not just this one.
     */
    override fun onBackPressed() {
        finishAffinity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Only first creation animates. After recreation the fragment manager has already restored
        // the splash, so showSplashIfAbsent adds nothing.
        showSplashIfAbsent(animate = true)
        startFlow(savedInstanceState)
    }

    private fun startFlow(savedInstanceState: Bundle?) {
        // For example, a restored bundle holding activity_result=true makes routeStartScreen skip
        // routing and leave the screen to the pending launcher callback.
        val hasActivityResult = savedInstanceState != null && savedInstanceState.getBoolean(STATE_ACTIVITY_RESULT)
        lifecycleScope.launch {
            // start suspends until the permission flow finishes. A true result is reported to the
            // view model.
            if (notificationPermissionFlow.start()) viewModel.onNotificationsEnabled()

            // Init, the splash wait and handling of the launch intent run only on a fresh start,
            // not after recreation.
            if (savedInstanceState == null) {
                viewModel.init()
                awaitSplashAnimation()
                if (intent != null) handleIntent(intent)
            }
            // Every emission re-handles the activity's current intent
            ObserverImpl(this@EntryActivity, viewModel.intentFlow) { handleIntent(intent) }
            routeStartScreen(hasActivityResult)
        }
    }

    /**
     * Evaluates to null, with no waiting, when the container holds anything other than
     * SplashFragment.
     */
    private suspend fun awaitSplashAnimation() = (supportFragmentManager
        .findFragmentById(R.id.container) as? SplashFragment)?.awaitAnimation()

    /**
     * The application-wide handler processes the intent first. It then receives an Entry event
     * carrying this activity and signInLauncher, so it can start sign-in itself.
     */
    private fun handleIntent(intent: Intent) {
        val handler = TraderApp.applicationComponent.intentHandler()
        handler.handle(intent)
        handler.onEvent(PendingEvent.Entry(this, signInLauncher))
    }

    /**
     * The branches are checked in order. A needed update wins even over a pending result. A
     * profile with loginRequired false goes straight to main. With loginRequired true and a
     * passcode enabled, it goes to passcode login.
     */
    private fun routeStartScreen(hasActivityResult: Boolean) {
        when {
            config.needUpdate() -> showUpdateScreen()
            hasActivityResult -> Unit
            viewModel.hasProfile() && !viewModel.loginRequired() -> openMainScreen()
            viewModel.passcodeEnabled() -> openPasscodeLogin()
            else -> showEntryScreen()
        }
    }

    private fun onSetPasscodeResult(result: ActivityResult) {
        awaitingResult = false
        if (result.resultCode == Activity.RESULT_OK) {
            openMainScreen()
        } else {
            showEntryScreen()
        }
    }

    private fun onPasscodeLoginResult(result: ActivityResult) {
        awaitingResult = false
        if (result.resultCode == Activity.RESULT_OK) {
            // An OK result with loggedOut=true returns to the entry screen. Otherwise the
            // biometrics extra picks the login method. Any non-OK result closes the app.
            if (result.data?.getBooleanExtra("loggedOut", false) == true) {
                showEntryScreen()
            } else {
                loginWithMethod(
                    if (result.data?.getBooleanExtra("biometrics", false) == true) LoginMethod.Biometrics
                    else LoginMethod.Passcode
                )
            }
        } else {
            finishAffinity()
        }
    }

    private fun onSignInResult(result: ActivityResult) {
        awaitingResult = false
        val extras = result.data?.extras
        // API 33+ uses the typed BundleCompat getter. Older versions use the untyped one. A
        // missing intent, missing extras or a missing "result" key all give null.
        val data = if (extras == null) null
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) BundleCompat.getParcelable(extras, "result", SignInResult::class.java)
        else extras.getParcelable<SignInResult>("result")
        if (data != null) {
            // The credential save runs first, and completeSignIn runs whether or not the save
            // succeeds.
            saveCredential(data.email) { completeSignIn(data.email, data.password, data.authTokens, isSignUp = false) }
        } else {
            appAnalytics.sendEvent(LoginProcessFailureEvent("EntryActivity: result is null"))
            showEntryScreen()
        }
    }

    private fun onSignUpResult(result: ActivityResult) {
        awaitingResult = false
        val extras = result.data?.extras
        val data = if (extras == null) null
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) BundleCompat.getParcelable(extras, "result", SignUpResult::class.java)
        else extras.getParcelable<SignUpResult>("result")
        // Same path as sign-in, except no failure analytics event is sent when the result is null.
        if (data != null) {
            saveCredential(data.email) { completeSignIn(data.email, data.password, data.authTokens, isSignUp = true) }
        } else {
            showEntryScreen()
        }
    }

    private fun showUpdateScreen() {
        showFragment(UpdateFragment())
    }

    private fun showSplashIfAbsent(animate: Boolean = false) {
        if (supportFragmentManager.fragments.none { it is SplashFragment }) {
            showFragment(SplashFragment.create(animate))
        }
    }

    private fun showEntryScreen() {
        showFragment(EntryFragment())
    }

    private fun showUseMiralioAppScreen(channel: DownloadTraderAppChannel) {
        showFragment(UseMiralioAppFragment.getInstance(channel))
    }

    /**
     * commitAllowingStateLoss keeps replacements made from result callbacks or coroutines from
     * throwing after state is saved. Those changes may then be lost. The pop animations are 0
     * because nothing is added to the back stack.
     */
    private fun showFragment(fragment: Fragment) {
        supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                androidx.appcompat.R.anim.abc_fade_in,
                androidx.appcompat.R.anim.abc_fade_out,
                0,
                0
            )
            .replace(R.id.container, fragment)
            .commitAllowingStateLoss()
    }

    /**
     * The splash covers loading. On failure, the retry repeats the same method.
     */
    private fun loginWithMethod(method: LoginMethod) {
        showSplashIfAbsent()

        lifecycleScope.launch {
            try {
                viewModel.loadProfile(method)
                openMainScreen()
            } catch (e: Exception) {
                logger.error(e)
                handleError(e) { loginWithMethod(method) }
            }
        }
    }

    private fun openPasscodeLogin() {
        awaitingResult = true
        viewModel.disableFirstSessionAfterRegistration()
        // The last argument is the inverse of loginRequired.
        navigator.toLoginWithPasscode(this, passcodeLoginLauncher, !viewModel.loginRequired())
    }

    private fun completeSignIn(email: String, password: String, tokens: AuthTokens, isSignUp: Boolean) {
        showSplashIfAbsent()

        lifecycleScope.launch {
            try {
                viewModel.onSignedIn(email, password, isSignUp)
                // Set-passcode opens only after onSignedIn succeeds. The tokens from the sign-in
                // or sign-up result are forwarded to it.
                openSetPasscode(tokens)
            } catch (e: Exception) {
                logger.error(e)
                handleError(e) { completeSignIn(email, password, tokens, isSignUp) }
            }
        }
    }

    private fun openMainScreen() {
        navigator.toMainScreen(this)
        // Removing the task leaves nothing of this activity to return to from the main screen.
        finishAndRemoveTask()
    }

    private fun handleError(e: Exception, retryAction: () -> Unit) {
        // Both account errors clear the profile first. WrongRegistration maps to the LoginExternal
        // channel and WrongAccounts to LoginAccounts. Every other exception shows a fullscreen
        // error whose retry re-runs the failed step.
        when (e) {
            is EntryViewModel.WrongRegistration,
            is EntryViewModel.WrongAccounts -> {
                viewModel.clearProfile()
                showUseMiralioAppScreen(
                    if (e is EntryViewModel.WrongRegistration) DownloadTraderAppChannel.LoginExternal
                    else DownloadTraderAppChannel.LoginAccounts
                )
            }
            else -> showError(e, ErrorShowType.FULLSCREEN, retryAction)
        }
    }

    private fun saveCredential(email: String, retryAction: () -> Unit) {
        // Without Google Play the continuation runs synchronously and no save is attempted.
        if (!isGooglePlayAvailable()) return retryAction()
        lifecycleScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    val client = Credentials.getClient(this@EntryActivity)
                    val task = client.save(Credential.Builder(email).build())
                    // Blocks the IO thread for at most one second. A timeout or failure throws, is
                    // caught and logged, and the continuation still runs afterwards in the
                    // lifecycle scope.
                    Tasks.await(task, 1, TimeUnit.SECONDS)
                }
            } catch (e: Throwable) {
                logger.error(e)
            }
            retryAction()
        }
    }

    private fun openSetPasscode(token: AuthTokens) {
        awaitingResult = true
        navigator.toSetPasscode(this, setPasscodeLauncher, token)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // The key is written only when true, and an absent key reads as false in startFlow.
        if (awaitingResult) {
            outState.putBoolean(STATE_ACTIVITY_RESULT, true)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Intents delivered to the running instance go through the same handler as the launch
        // intent.
        handleIntent(intent)
    }

    override fun onSignUpClick() {
        // Set before launching so that a recreation during sign-up does not reroute.
        awaitingResult = true
        appAnalytics.sendEvent(RegisterClickedEvent)
        navigator.toSignUp(this, signUpLauncher)
    }

    override fun onSignInClick() {
        awaitingResult = true
        navigator.toSignIn(this, signInLauncher)
    }

    override fun onHelpCenterClick() {
        navigator.toHelpCenter(this)
    }

    override fun onUseMiralioAppCloseClick() {
        showEntryScreen()
    }

    override fun onUseMiralioAppDownloadClick(channel: DownloadTraderAppChannel) {
        // The download URL depends on the channel the error mapped to in handleError.
        openInBrowser(config.getTraderAppDownloadUrl(channel))
    }

    companion object {
        const val STATE_ACTIVITY_RESULT = "activity_result"

        /**
         * Launch intent of this app's own package. The !! throws if the package has no launcher
         * activity. CLEAR_TASK with NEW_TASK starts a fresh task and clears existing activities.
         */
        fun getLaunchIntent(context: Context): Intent {
            return context.packageManager.getLaunchIntentForPackage(context.packageName)!!
                .apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK }
        }

        /**
         * Restarts the app from its launcher entry using that clearing intent.
         */
        fun start(context: Activity) {
            context.startActivity(getLaunchIntent(context))
        }
    }
}
