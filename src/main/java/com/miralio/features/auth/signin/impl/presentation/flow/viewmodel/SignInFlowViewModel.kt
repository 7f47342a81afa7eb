/*
 * View model for the flow host; openScreen asks the router to show the email sign-in screen.
 */
package com.miralio.features.auth.signin.impl.presentation.flow.viewmodel

import androidx.lifecycle.ViewModel
import com.miralio.features.auth.signin.impl.presentation.routers.SignInRouter
import javax.inject.Inject

internal class SignInFlowViewModel @Inject constructor(private val router: SignInRouter) : ViewModel() {

    fun openScreen() = router.openSignInWithEmail()
}
