/*
 * Hosts the passcode flow in one fragment container built in code. Each companion launcher puts an
 * integer mode, and sometimes extra data, into an intent. When a launcher is given it starts the
 * activity through it, otherwise through startActivity. onCreate maps that mode to a Scenario and
 * adds PasscodeFragment only on first creation. Results arrive through the view model's result
 * flow under the "passcode" key, and onResult turns each into the activity result and finishes.
 */
package com.miralio.features.passcode.impl.presentation.views

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.commitNow
import com.miralio.android.pa.api.model.AuthTokens
import com.miralio.android.pa.presentation.security.PasscodeViewModel
import com.miralio.core.presentation.di.DaggerBaseActivity
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.features.passcode.api.presentation.models.PasscodeResult
import com.miralio.features.passcode.api.presentation.models.Scenario
import com.miralio.navigation.api.result.ResultKey
import javax.inject.Inject

class PasscodeActivity : DaggerBaseActivity(), OnActivityResult {

    companion object {
        const val EXTRA_MODE = "mode"
        /**
         * Only the set mode has a named constant; the others are passed as the literals 0, 2 and
         * 3, which must match the branches in onCreate.
         */
        const val MODE_SET = 1

        /**
         * With a null launcher the activity starts through startActivity, so no result comes back
         * to the caller.
         */
        fun changeCode(activity: Activity, launcher: ActivityResultLauncher<Intent>?) {
            val intent = Intent(activity, PasscodeActivity::class.java).apply {
                putExtra(EXTRA_MODE, 2)
            }
            if (launcher == null) {
                activity.startActivity(intent)
            } else {
                launcher.launch(intent)
            }
        }

        fun enableBiometrics(activity: Activity, launcher: ActivityResultLauncher<Intent>?) {
            val intent = Intent(activity, PasscodeActivity::class.java).apply {
                putExtra(EXTRA_MODE, 3)
            }
            if (launcher == null) {
                activity.startActivity(intent)
            } else {
                launcher.launch(intent)
            }
        }

        fun loginWithCode(
            activity: Activity,
            launcher: ActivityResultLauncher<Intent>?,
            closeAllowed: Boolean
        ) {
            val intent = Intent(activity, PasscodeActivity::class.java).apply {
                // Read back by closeAllowed, which treats a missing extra as true.
                putExtra("close_allowed", closeAllowed)
                putExtra(EXTRA_MODE, 0)
            }
            if (launcher == null) {
                activity.startActivity(intent)
            } else {
                launcher.launch(intent)
            }
        }

        /**
         * The launcher is required here, and the tokens extra must be present: onCreate reads it
         * with getSerializable and throws through !! if it is missing or not AuthTokens.
         */
        fun setCode(
            context: Activity,
            launcher: ActivityResultLauncher<Intent>,
            authTokens: AuthTokens
        ) {
            val intent = Intent(context, PasscodeActivity::class.java).apply {
                putExtra(EXTRA_MODE, MODE_SET)
                putExtra("token", authTokens)
            }
            launcher.launch(intent)
        }
    }

    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * Built by the injected factory on first access in onCreate, so factory must be set by then.
     */
    private val viewModel: PasscodeViewModel by viewModels { factory }

    val closeAllowed: Boolean by lazy {
        intent?.getBooleanExtra("close_allowed", true) ?: true
    }

    /**
     * -1 marks a missing extra; the first access then throws, e.g. an intent without "mode" fails
     * in onCreate on first creation.
     */
    val mode: Int by lazy {
        intent?.getIntExtra(EXTRA_MODE, -1)?.takeIf { it != -1 }
            ?: throw IllegalArgumentException("mode not set")
    }

    private var containerId: Int = View.NO_ID

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val containerView = FragmentContainerView(this)
        // Reusing the saved id lets the restored fragment find a container with the same id; on a
        // fresh start (null bundle) a new id is generated.
        containerId = savedInstanceState?.getInt("container_id", View.NO_ID)?.takeIf { it != View.NO_ID } ?: View.generateViewId()
        containerView.id = containerId
        val key = ResultKey("passcode")
        // The scenarios that close through the feature's router (the biometrics check) report on this key.
        viewModel.setupResultListener(key)
        // The result's data is cast to PasscodeResult?; null data ends the activity as cancelled.
        launchAndCollectInStarted(viewModel.result) { result -> onResult(result.data as PasscodeResult?) }
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would create a duplicate.
        if (savedInstanceState == null) {
            val scenario = when (mode) {
                0 -> {
                    Scenario.Login(closeAllowed)
                }
                MODE_SET -> {
                    val extras = intent.extras!!
                    // From API 33 the typed getSerializable is used; older versions use the
                    // deprecated call with a safe cast, so a wrong type becomes null and fails at
                    // !!.
                    val token = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        extras.getSerializable("token", AuthTokens::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        extras.getSerializable("token") as? AuthTokens
                    }!!
                    Scenario.SetupPasscode(tokens = token)
                }
                2 -> {
                    Scenario.ChangePasscode
                }
                3 -> {
                    Scenario.CheckPasscode
                }
                else -> {
                    throw IllegalStateException("$mode is not supported")
                }
            }
            // commitNow adds the fragment synchronously, before the container is set as content.
            supportFragmentManager.commitNow {
                add(containerView.id, PasscodeFragment.create(scenario, key))
            }
        }
        setContentView(containerView)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Kept so onCreate can restore the same container id after recreation.
        outState.putInt("container_id", containerId)
    }

    /**
     * A non-null result gives RESULT_OK with "loggedOut" and "biometrics" extras, e.g.
     * loggedOut=false and biometrics=true. A null result gives RESULT_CANCELED with no intent. The
     * activity finishes in both cases.
     */
    override fun onResult(params: PasscodeResult?) {
        val intent = params?.let { result ->
            Intent().apply {
                putExtra("loggedOut", result.loggedOut)
                putExtra("biometrics", result.passedByBiometrics)
            }
        }
        setResult(
            if (params != null) {
                RESULT_OK
            } else {
                RESULT_CANCELED
            }, intent
        )
        finish()
    }
}
