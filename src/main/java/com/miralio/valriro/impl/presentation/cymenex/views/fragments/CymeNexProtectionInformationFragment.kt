/*
 * Shows the stop-out protection information screen. After its view is created, it installs a
 * window-insets listener on the root view. It also sets click handlers on the toolbar navigation
 * icon and on the description text, each built around this fragment.
 */
package com.miralio.valriro.impl.presentation.cymenex.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import bindingcache.BindingRegistry
import bindinginflate.ViewBindingInflater
import clickactions.FragmentClickAction
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import fragmentcallbacks.FragmentCallback
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import stopoutinfo.CymeNexProtectionInformationDependency
import stopoutinsets.CymeNexInsetsListener
import r61.CymenexProtectionBinding
import app.compat.ViewInsetsCompat

/**
 * Cached under CymenexProtectionBinding, a key no other fragment shown here uses.
 */
internal class CymeNexProtectionInformationFragment : DaggerViewBindingFragment<CymenexProtectionBinding>(
    run {
        // The reflective inflater is created once per binding class and cached
        val inflaters = BindingRegistry.inflaters
        val cached = inflaters[CymenexProtectionBinding::class.java]
        if (cached != null) {
            cached as Function2<LayoutInflater, ViewGroup?, CymenexProtectionBinding>
        } else {
            val method = CymenexProtectionBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                java.lang.Boolean.TYPE
            )
            val inflater = ViewBindingInflater(28, method)
            inflaters[CymenexProtectionBinding::class.java] = inflater
            inflater
        }
    }
) {
    @Inject
    lateinit var cymeNexInfoDependency: CymeNexProtectionInformationDependency

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fresh BooleanRef, starting false, is made for each view. It is handed to the insets
        // listener as a mutable flag that lasts across that listener's insets callbacks for this
        // view.
        val ref = Ref.BooleanRef()
        ViewInsetsCompat.setWindowInsetsListener(view, CymeNexInsetsListener(ref, view, this))
        // Listeners are set on every view creation, so a recreated view gets new handlers rather
        // than keeping those of an earlier view.
        requireBinding().toolbar.setNavigationIconClickListener(FragmentCallback(3, this))

        requireBinding().description.setOnClickListener(FragmentClickAction(3, this))
    }
}
