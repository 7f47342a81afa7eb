/*
 * Hosts the sign-in screen: onCreate inflates the activity binding, sets its root as the content
 * view, hands the toolbar to I2 and, when j2 returns non-null, calls s(true) and z with the
 * sign-in title resource.
 */
package com.miralio.android.pa.presentation.auth.signin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerBaseActivity
import unnamed.ActivitySignInBinding
import unnamed.ResultLauncher

class SignInActivity : DaggerBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivitySignInBinding.inflate(layoutInflater)
        setContentView(binding.root)

        I2(binding.toolbar)
        j2()?.s(true)
        j2()?.z(R.string.auth_sign_in_view_title)
    }

    companion object Launcher {
        fun start(context: Context, launcher: ResultLauncher<Intent>) {
            // Callers receive this activity's result through the launcher they pass in.
            launcher.launch(Intent(context, SignInActivity::class.java))
        }
    }

}
