/*
 * Sign-in router tied to one fragment. It finishes the fragment's activity with a result or shows
 * the password recovery dialog in the fragment's child fragment manager.
 */
package com.miralio.android.pa.di.feature.signin

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.miralio.features.auth.signin.impl.presentation.email.views.ResetPasswordDialog
import com.miralio.features.signin.api.presentation.models.SignInResult
import com.miralio.features.signin.impl.presentation.routers.SignInRouter

class SignInRouterImpl(fragment: Fragment) : SignInRouter {

    val fragment: Fragment = fragment

    /**
     * A non-null result sets RESULT_OK and puts the result under the "result" extra, and null sets
     * RESULT_CANCELED. The activity finishes in both cases. requireActivity throws if the fragment
     * is detached.
     */
    override fun close(result: SignInResult?) {
        val activity = fragment.requireActivity()
        if (result != null) {
            activity.setResult(
                Activity.RESULT_OK,
                Intent().putExtra("result", result),
            )
        } else {
            activity.setResult(Activity.RESULT_CANCELED)
        }
        activity.finish()
    }

    override fun openPasswordRecovery() {
        ResetPasswordDialog().show(fragment.childFragmentManager, null)
    }
}
