package com.miralio.android.pa.di.feature.entry

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import com.miralio.android.pa.api.model.AuthTokens
import com.miralio.features.auth.signin.api.SignInNavigator
import com.miralio.features.auth.signup.api.presentation.SignUpNavigator
import com.miralio.features.entry.impl.utils.EntryExternalNavigator
import com.miralio.features.passcode.api.presentation.PasscodeActivityNavigator
import com.miralio.features.ralsarex.api.RalsaRexNavigator
import com.miralio.webview.api.factories.WebViewNavigator
import javax.inject.Inject

class EntryExternalNavigatorImpl @Inject constructor(
    private val signUpNavigator: SignUpNavigator,
    private val passcodeActivityNavigator: PasscodeActivityNavigator,
    private val signInNavigator: SignInNavigator,
    private val webViewNavigator: WebViewNavigator,
    private val ralsaRexNavigator: RalsaRexNavigator
) : EntryExternalNavigator {

    override fun toLoginWithPasscode(
        activity: FragmentActivity,
        checkPasscodeResultLauncher: ActivityResultLauncher<Intent>,
        closeAllowed: Boolean
    ) {
        passcodeActivityNavigator.loginWithCode(activity, checkPasscodeResultLauncher, closeAllowed)
    }

    override fun toSetPasscode(
        activity: FragmentActivity,
        passcodeLauncher: ActivityResultLauncher<Intent>,
        token: AuthTokens
    ) {
        passcodeActivityNavigator.setCode(activity, passcodeLauncher, token)
    }

    override fun toSignIn(activity: FragmentActivity, signInLauncher: ActivityResultLauncher<Intent>) {
        signInNavigator.openWithEmail(activity, signInLauncher)
    }

    override fun toSignUp(activity: FragmentActivity, signUpLauncher: ActivityResultLauncher<Intent>) {
        signUpNavigator.open(activity, signUpLauncher)
    }

    override fun toMainScreen(activity: FragmentActivity) {
        ralsaRexNavigator.open(activity)
    }

    override fun toHelpCenter(activity: FragmentActivity) {
        webViewNavigator.toHelpCenter(activity)
    }
}
