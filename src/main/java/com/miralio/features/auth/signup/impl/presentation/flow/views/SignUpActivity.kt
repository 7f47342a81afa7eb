/*
 * Hosts the sign-up flow and reports its outcome to the caller that launched it. Callers start it
 * through an ActivityResultLauncher, and on first creation it adds the flow fragment under a fixed
 * result key. When the flow calls onResult, the activity returns RESULT_OK with the result in the
 * "result" extra, or RESULT_CANCELED for null, and then finishes.
 */
package com.miralio.features.auth.signup.impl.presentation.flow.views

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.result.ActivityResultLauncher

import com.miralio.core.presentation.di.DaggerBaseActivity
import com.miralio.features.auth.signup.api.presentation.models.SignUpResult
import com.miralio.features.auth.signup.impl.R
import com.miralio.features.signup.impl.presentation.flow.views.SignUpFlowFragment
import com.miralio.navigation.api.result.ResultKey

class SignUpActivity : DaggerBaseActivity(), OnExitActivityWithResult {

    companion object {
        fun start(context: Context, launcher: ActivityResultLauncher<Intent>) {
            val intent = Intent(context, SignUpActivity::class.java)
            launcher.launch(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sign_up)
        // The fragment is added only on a fresh start, because after recreation the fragment
        // manager restores the existing one and adding again would stack a second copy.
        if (savedInstanceState == null) {
            val resultKey = ResultKey("signUp")
            val fragment = SignUpFlowFragment.create(resultKey)
            supportFragmentManager.beginTransaction()
                .add(R.id.container, fragment)
                .commitAllowingStateLoss()
        }
    }

    override fun onResult(signUpResult: SignUpResult?) {
        if (signUpResult != null) {
            setResult(Activity.RESULT_OK, Intent().putExtra("result", signUpResult))
        } else {
            setResult(Activity.RESULT_CANCELED)
        }
        finish()
    }
}
