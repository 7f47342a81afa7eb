package com.miralio.features.entry.impl.presentation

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
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.tasks.Tasks
import com.miralio.android.pa.api.model.AuthTokens
import com.miralio.android.pa.presentation.entry.LoginMethod
import com.miralio.android.pa.presentation.entry.SplashFragment
import com.miralio.android.pa.utils.isGooglePlayAvailable
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.androidversions.api.CurrentAndroidVersion
import com.miralio.commons.config.app.api.AppConfig
import com.miralio.commons.config.app.api.DownloadTraderAppChannel
import com.miralio.commons.config.buildconfig.BuildConfig
import com.miralio.core.presentation.di.DaggerBaseActivity
import com.miralio.core.presentation.errors.ErrorShowType
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.ObserverImpl
import com.miralio.core.utils.openInBrowser
import com.miralio.features.auth.signin.api.presentation.models.SignInResult
import com.miralio.features.auth.signup.api.presentation.models.SignUpResult
import com.miralio.features.entry.impl.databinding.ActivityEntryBinding
import com.miralio.features.entry.impl.presentation.providers.EntryIntentHandler
import com.miralio.features.entry.impl.utils.EntryExternalNavigator
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The launcher: splash, then the update, main, passcode or entry screen, and sign-in or sign-up through
 * EntryExternalNavigator.
 */
class EntryActivity : DaggerBaseActivity(),
    EntryFragment.EntryFragmentListener,
    UseMiralioAppFragment.UseMiralioAppFragmentListener {

    @Inject lateinit var factory: ViewModelFactory
    private val viewModel by viewModels<EntryViewModel> { factory }

    @Inject lateinit var config: AppConfig
    @Inject lateinit var appAnalytics: AppAnalytics
    @Inject lateinit var currentAndroidVersion: CurrentAndroidVersion
    @Inject lateinit var buildConfig: BuildConfig
    @Inject lateinit var entryIntentHandler: EntryIntentHandler
    @Inject lateinit var navigator: EntryExternalNavigator

    private val setPasscodeLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onSetPasscodeResult)
    private val passcodeLoginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onPasscodeLoginResult)
    private val signInLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onSignInResult)
    private val signUpLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onSignUpResult)
    private val notificationPermissionFlow by lazy { NotificationPermissionFlow(this, currentAndroidVersion) }

    private val binding by lazy { ActivityEntryBinding.inflate(layoutInflater) }

    private var awaitingResult = false

    override fun onBackPressed() {
        finishAffinity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        showSplashIfAbsent(animate = true)
        startFlow(savedInstanceState)
    }

    private fun startFlow(savedInstanceState: Bundle?) {
        val hasActivityResult = savedInstanceState != null && savedInstanceState.getBoolean(STATE_ACTIVITY_RESULT)
        lifecycleScope.launch {
            if (notificationPermissionFlow.start()) viewModel.onNotificationsEnabled()

            if (savedInstanceState == null) {
                viewModel.init()
                awaitSplashAnimation()
                if (intent != null) handleIntent(intent)
            }
            ObserverImpl(this@EntryActivity, viewModel.intentFlow) { handleIntent(it) }
            routeStartScreen(hasActivityResult)
        }
    }

    private suspend fun awaitSplashAnimation() = (supportFragmentManager
        .findFragmentById(binding.container.id) as? SplashFragment)?.awaitAnimation()

    private fun handleIntent(intent: Intent) {
        entryIntentHandler.handle(intent)
        entryIntentHandler.onEntryEvent(this, signInLauncher)
    }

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
        val data = if (extras == null) null
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) BundleCompat.getParcelable(extras, SignInResult.KEY, SignInResult::class.java)
        else extras.getParcelable<SignInResult>(SignInResult.KEY)
        if (data != null) {
            val signIn = { completeSignIn(data.password, data.authTokens, isSignUp = false) }
            if (data.shouldSaveCredentials) saveCredential(data.email, signIn) else signIn()
        } else {
            appAnalytics.sendEvent(LoginProcessFailureEvent("EntryActivity: result is null"))
            showEntryScreen()
        }
    }

    private fun onSignUpResult(result: ActivityResult) {
        awaitingResult = false
        val extras = result.data?.extras
        val data = if (extras == null) null
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) BundleCompat.getParcelable(extras, SignUpResult.KEY, SignUpResult::class.java)
        else extras.getParcelable<SignUpResult>(SignUpResult.KEY)
        if (data != null) {
            saveCredential(data.email) { completeSignIn(data.password, data.authTokens, isSignUp = true) }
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

    private fun showFragment(fragment: Fragment) {
        supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                androidx.appcompat.R.anim.abc_fade_in,
                androidx.appcompat.R.anim.abc_fade_out,
                0,
                0
            )
            .replace(binding.container.id, fragment)
            .commitAllowingStateLoss()
    }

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
        navigator.toLoginWithPasscode(this, passcodeLoginLauncher, !viewModel.loginRequired())
    }

    private fun completeSignIn(password: String, tokens: AuthTokens, isSignUp: Boolean) {
        showSplashIfAbsent()

        lifecycleScope.launch {
            try {
                viewModel.onSignedIn(password, isSignUp)
                openSetPasscode(tokens)
            } catch (e: Exception) {
                logger.error(e)
                handleError(e) { completeSignIn(password, tokens, isSignUp) }
            }
        }
    }

    private fun openMainScreen() {
        viewModel.logTradingEvents()
        navigator.toMainScreen(this)
        finishAndRemoveTask()
    }

    private fun handleError(e: Exception, retryAction: () -> Unit) {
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
        if (!isGooglePlayAvailable()) return retryAction()
        lifecycleScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    val client = Credentials.getClient(this@EntryActivity)
                    val task = client.save(Credential.Builder(email).build())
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
        if (awaitingResult) {
            outState.putBoolean(STATE_ACTIVITY_RESULT, true)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onSignUpClick() {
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
        openInBrowser(config.getTraderAppDownloadUrl(channel))
    }

    companion object {
        const val STATE_ACTIVITY_RESULT = "activity_result"

        fun getLaunchIntent(context: Context): Intent {
            return context.packageManager.getLaunchIntentForPackage(context.packageName)!!
                .apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK }
        }

        fun start(context: Activity) {
            context.startActivity(getLaunchIntent(context))
        }
    }
}
