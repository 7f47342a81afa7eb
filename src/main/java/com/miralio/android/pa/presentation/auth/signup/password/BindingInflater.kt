/*
 * Wraps a reflected static method as a function that builds the password sign-up binding; the null
 * receiver makes the call static, and the boolean argument is always false.
 */
package com.miralio.android.pa.presentation.auth.signup.password

import android.view.LayoutInflater
import android.view.ViewGroup
import java.lang.reflect.Method
import unnamed.FragmentLiteSignUpPasswordBinding

internal class BindingInflater(private val method: Method) : (LayoutInflater, ViewGroup?) -> FragmentLiteSignUpPasswordBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?): FragmentLiteSignUpPasswordBinding {
        return method(null, inflater, container, false) as FragmentLiteSignUpPasswordBinding
    }
}
