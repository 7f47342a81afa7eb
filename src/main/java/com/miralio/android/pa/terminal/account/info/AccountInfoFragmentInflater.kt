/*
 * Wraps a reflected binding inflate method as a Kotlin function that AccountInfoFragment caches as
 * its inflater.
 */
package com.miralio.android.pa.terminal.account.info

import android.view.LayoutInflater
import android.view.ViewGroup
import com.miralio.android.pa.databinding.FragmentAccountInfoBinding
import java.lang.reflect.Method

class AccountInfoFragmentInflater(
  private val method: Method
) : Function2<LayoutInflater, ViewGroup?, FragmentAccountInfoBinding> {
  override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup?): FragmentAccountInfoBinding {
    // The null receiver makes a static call, and false means the view is not attached to the
    // parent.
    val result = method.invoke(null, layoutInflater, parent, false)
    return result as FragmentAccountInfoBinding
  }
}
