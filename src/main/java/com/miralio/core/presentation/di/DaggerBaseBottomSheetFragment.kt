/*
 * Bottom-sheet base that injects itself on attach from the nearest HasAndroidInjector host and
 * offers its own injector to child fragments. It also picks its dialog theme by inset support.
 */
package com.miralio.core.presentation.di

import android.content.Context
import com.miralio.commons.core.R
import com.miralio.core.presentation.BaseBottomSheetFragment
import com.miralio.core.presentation.insets.isInsetsSupported
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

abstract class DaggerBaseBottomSheetFragment : BaseBottomSheetFragment(), HasAndroidInjector {
    @Inject
    lateinit var childFragmentInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = childFragmentInjector

    override fun getTheme(): Int {
        // Uses the Inset theme when isInsetsSupported() returns true, otherwise the NoDim_Keyboard
        // theme.
        return if (isInsetsSupported()) {
            R.style.AppBottomSheetDialogTheme_Inset
        } else {
            R.style.AppBottomSheetDialogTheme_NoDim_Keyboard
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs after super.onAttach, so the parent fragment or activity can be reached for the
        // injector lookup.
        AndroidSupportInjection.inject(this)
    }
}
