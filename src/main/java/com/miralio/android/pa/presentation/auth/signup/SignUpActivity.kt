/*
 * Hosts the sign-up flow fragment and turns the flow's navigation result into this activity's
 * result. On first creation it registers a listener in the view model under the "signUp" key and
 * passes the same key to the fragment. It then collects the view model's result stream and sets
 * RESULT_OK with the result as an extra, or RESULT_CANCELED when the data is null.
 */
package com.miralio.android.pa.presentation.auth.signup

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerBaseActivity
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.features.auth.signup.api.presentation.models.SignUpResult
import com.miralio.features.signup.impl.presentation.flow.views.SignUpFlowFragment
import com.miralio.navigation.api.result.ResultKey
import javax.inject.Inject

internal class SignUpActivity : DaggerBaseActivity() {

    companion object {
        const val EXTRA_RESULT = "result"
        /**
         * Launching through the caller's launcher lets the caller receive the result set in
         * onCreate.
         */
        fun start(context: Context, launcher: ActivityResultLauncher<Intent>) {
            val intent = Intent(context, SignUpActivity::class.java)
            launcher.launch(intent)
        }
    }

    @Inject
    lateinit var factory: ViewModelFactory

    private val viewModel: SignUpViewModel by viewModels { factory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sign_up)

        // The activity-scoped view model outlives a configuration change, so its listener stays
        // registered.
        if (savedInstanceState == null) {
            val resultKey = ResultKey("signUp")
            viewModel.setupResultListener(resultKey)
            supportFragmentManager.beginTransaction()
                .add(R.id.container, SignUpFlowFragment.create(resultKey))
                .commitAllowingStateLoss()
        }

        launchAndCollectInStarted(viewModel.result) {
            // A result with null data counts as a cancellation.
            val result = it.data as SignUpResult?
            if (result != null) {
                setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_RESULT, result))
            } else {
                setResult(Activity.RESULT_CANCELED)
            }
        }
    }
}
