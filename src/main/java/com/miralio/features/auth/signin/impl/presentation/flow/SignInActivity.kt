/*
 * Hosts the sign-in flow in a bare activity and returns its outcome to whoever launched it. start
 * sends the intent through the caller's ActivityResultLauncher, so the result arrives in that
 * launcher's callback. onCreate builds a fragment container in code and places the flow fragment
 * in it. onClose turns the result into the activity result and finishes.
 */
package com.miralio.features.auth.signin.impl.presentation.flow

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentContainerView
import com.miralio.core.presentation.di.DaggerBaseActivity
import com.miralio.features.auth.signin.api.presentation.models.SignInResult

class SignInActivity : DaggerBaseActivity(), OnActivityResult {

    override fun onClose(result: SignInResult?) {
        // A non-null result goes back with RESULT_OK under the "result" extra; null is reported as
        // RESULT_CANCELED.
        if (result != null) {
            setResult(Activity.RESULT_OK, Intent().putExtra("result", result))
        } else {
            setResult(Activity.RESULT_CANCELED)
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val container = FragmentContainerView(this).apply {
            id = CONTAINER_ID
        }
        setContentView(container)

        // The fragment is added only on a first start, because after recreation the fragment
        // manager restores it and replacing it again would restart the flow.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(CONTAINER_ID, SignInFlowFragment.newInstance())
                .commit()
        }
    }

    companion object {
        /**
         * Generated once when the companion object loads, so every instance in the process uses
         * the same id.
         */
        val CONTAINER_ID = View.generateViewId()

        fun start(context: Context, launcher: ActivityResultLauncher<Intent>) {
            val intent = Intent(context, SignInActivity::class.java)

            launcher.launch(intent)
        }
    }
}
