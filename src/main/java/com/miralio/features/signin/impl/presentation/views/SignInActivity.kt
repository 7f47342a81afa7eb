/*
 * Hosts the sign-in screen: start opens it through a caller-supplied result launcher, and onCreate
 * inflates the sign_in_activity layout.
 */
package com.miralio.features.signin.impl.presentation.views

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import com.miralio.core.presentation.di.DaggerBaseActivity
import com.miralio.features.signin.impl.R

class SignInActivity : DaggerBaseActivity() {

    companion object {
        const val EXTRA_RESULT = "result"
        /**
         * Launching through the launcher, not startActivity, sends this activity's result to the
         * callback registered with that launcher.
         */
        fun start(context: Context, launcher: ActivityResultLauncher<Intent>) {
            val intent = Intent(context, SignInActivity::class.java)
            launcher.launch(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sign_in_activity)
    }

}
