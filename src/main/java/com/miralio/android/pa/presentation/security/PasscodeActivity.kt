/*
 * Hosts a passcode screen for one of four scenarios, chosen by an int mode extra, and hands its
 * outcome back to the caller as an activity result. The companion functions build the intent and
 * start it either plainly or through a result launcher. onCreate maps the mode to a Scenario and
 * adds PasscodeFragment once into a container with a generated id. It also listens through the
 * view model under the "passcode" result key. Each collected result becomes RESULT_OK with the
 * logged-out and biometrics flags, or RESULT_CANCELED when its data is null.
 */
package com.miralio.android.pa.presentation.security

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.fragment.app.FragmentContainerView

import com.miralio.android.pa.api.model.AuthTokens
import com.miralio.android.uikit.R
import com.miralio.core.presentation.di.DaggerBaseActivity
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.getColorByAttr
import com.miralio.features.passcode.api.presentation.models.PasscodeResult
import com.miralio.features.passcode.api.presentation.models.Scenario
import com.miralio.features.passcode.impl.presentation.views.PasscodeFragment
import com.miralio.navigation.api.result.ResultKey

import javax.inject.Inject

class PasscodeActivity : DaggerBaseActivity() {

    companion object {

        fun setCode(context: Activity, launcher: ActivityResultLauncher<Intent>, authTokens: AuthTokens) {
            // The tokens go in under the literal "token" key, which onCreate reads back for
            // MODE_SET; unlike the other launchers this one always goes through the result
            // launcher.
            val intent = Intent(context, PasscodeActivity::class.java).putExtra(EXTRA_MODE, MODE_SET).putExtra("token", authTokens)
            launcher.launch(intent)
        }

        fun changeCode(activity: Activity, launcher: ActivityResultLauncher<Intent>?) {
            val intent = Intent(activity, PasscodeActivity::class.java).putExtra(EXTRA_MODE, MODE_CHANGE)
            // A null launcher starts the activity plainly, so the result set later through
            // setResult is not delivered back to this caller.
            if (launcher == null) {
                activity.startActivity(intent)
            } else {
                launcher.launch(intent)
            }
        }

        fun enableBiometrics(activity: Activity, launcher: ActivityResultLauncher<Intent>?) {
            val intent = Intent(activity, PasscodeActivity::class.java).putExtra(EXTRA_MODE, MODE_ENABLE_BIOMETRIC)
            if (launcher == null) {
                activity.startActivity(intent)
            } else {
                launcher.launch(intent)
            }
        }

        /**
         * closeAllowed reaches Scenario.Login through canClose; launches made by the other
         * functions leave it unset.
         */
        fun loginWithCode(activity: Activity, launcher: ActivityResultLauncher<Intent>?, closeAllowed: Boolean) {
            val intent = Intent(activity, PasscodeActivity::class.java).also {
                it.putExtra(EXTRA_CLOSE_ALLOWED, closeAllowed)
            }.putExtra(EXTRA_MODE, MODE_LOGIN)
            if (launcher == null) {
                activity.startActivity(intent)
            } else {
                launcher.launch(intent)
            }
        }

        /**
         * A missing mode is signalled by -1 in the mode property, so no mode constant may take
         * that value.
         */
        const val EXTRA_MODE: String = "mode"

        private const val MODE_LOGIN = 0

        const val MODE_SET = 1

        private const val MODE_CHANGE = 2

        private const val MODE_ENABLE_BIOMETRIC = 3

        private const val EXTRA_CLOSE_ALLOWED = "close_allowed"

        private const val STATE_CONTAINER_ID = "container_id"

        const val RESULT_LOGGED_OUT = "loggedOut"

        const val RESULT_BIOMETRICS = "biometrics"
    }

    @Inject
    lateinit var factory: ViewModelFactory

    private val viewModel: PasscodeViewModel by viewModels { factory }

    /**
     * Saved and restored so that a recreated activity gets a container with the same id; it stays
     * NO_ID until onCreate runs.
     */
    private var containerId: Int = View.NO_ID

    /**
     * Defaults to true when the extra is absent.
     */
    private val canClose: Boolean by lazy { intent?.getBooleanExtra(EXTRA_CLOSE_ALLOWED, true) ?: true }

    /**
     * Throws on first access if the extra is missing; it is read only on a fresh start, not after
     * recreation.
     */
    private val mode: Int by lazy {
        when (val value = intent?.getIntExtra(EXTRA_MODE, -1)) {
            null, -1 -> throw IllegalArgumentException("mode not set")
            else -> value
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FragmentContainerView(this)
        // A saved id is reused and otherwise a new one is generated; for example, after rotation
        // the restored PasscodeFragment finds a container with its old id.
        containerId = savedInstanceState?.getInt(STATE_CONTAINER_ID, View.NO_ID)?.takeIf { it != View.NO_ID } ?: View.generateViewId()
        container.id = containerId
        container.background = ColorDrawable(getColorByAttr(container, R.attr.color_background_default))
        val key = ResultKey("passcode")
        // Registered before the fragment is created, so a result sent under this key has a
        // listener waiting.
        viewModel.setupResultListener(key)
        launchAndCollectInStarted(viewModel.result) { result ->
            val data = result.data as PasscodeResult?
            val resultCode = if (data != null) Activity.RESULT_OK else Activity.RESULT_CANCELED
            val intent = if (data != null) {
                Intent().putExtra(RESULT_LOGGED_OUT, data.loggedOut).putExtra(RESULT_BIOMETRICS, data.passedByBiometrics)
            } else {
                null
            }
            setResult(resultCode, intent)
        }
        // Only a fresh start adds the fragment; after recreation the fragment manager restores the
        // existing one.
        savedInstanceState?.let {
        } ?: run {
            val scenario = when (mode) {
                MODE_CHANGE -> Scenario.ChangePasscode
                MODE_LOGIN -> Scenario.Login(canClose)
                MODE_SET -> {
                    // MODE_SET needs the token extra: these !! calls throw if the extras or the
                    // token are missing.
                    val extras = intent.extras!!
                    // The typed getSerializable overload exists from API 33; older versions use
                    // the untyped call with a safe cast.
                    val tokens = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        extras.getSerializable("token", AuthTokens::class.java)
                    } else {
                        extras.getSerializable("token") as? AuthTokens
                    }
                    Scenario.SetupPasscode(tokens!!)
                }
                MODE_ENABLE_BIOMETRIC -> Scenario.CheckPasscode
                else -> throw IllegalStateException("$mode is not supported")
            }
            // commitNow adds the fragment at once, before setContentView attaches the container.
            supportFragmentManager.beginTransaction().add(container.id, PasscodeFragment.create(scenario, key)).commitNow()
        }
        setContentView(container)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(STATE_CONTAINER_ID, containerId)
    }
}
