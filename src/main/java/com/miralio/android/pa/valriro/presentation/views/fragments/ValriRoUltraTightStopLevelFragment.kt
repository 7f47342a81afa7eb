/*
 * Full-screen dialog fragment: its toolbar icon dismisses it, its second description is passed
 * through fromHtml, and its link asks the router to open the ultra tight stop levels help center.
 * The binding inflater is built once by reflection and shared through a cache.
 */
package com.miralio.android.pa.valriro.presentation.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.miralio.features.valriro.impl.databinding.FragmentValriRoUltraTightStopLevelBinding
import com.miralio.android.pa.valriro.presentation.routers.ValriRoRouter
import com.miralio.core.presentation.di.DaggerViewBindingDialogFragment
import com.miralio.core.utils.Binding
import com.miralio.core.utils.fromHtml
import com.miralio.core.utils.setFullscreenTheme
import com.miralio.core.utils.setWindowAnimations
import javax.inject.Inject

class ValriRoUltraTightStopLevelFragment :
    DaggerViewBindingDialogFragment<FragmentValriRoUltraTightStopLevelBinding>(
        // Reflective inflater for the binding class, cached in Binding.inflaters
        Binding.inflaters.getOrPut(FragmentValriRoUltraTightStopLevelBinding::class.java) {
            /**
             * Looks up the binding's static inflate(LayoutInflater, ViewGroup, boolean); if that
             * method is missing, NoSuchMethodException is thrown at construction.
             */
            val inflateMethod = FragmentValriRoUltraTightStopLevelBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            /**
             * Passes false so the view is not attached to the parent here.
             */
            val inflater: (LayoutInflater, ViewGroup?) -> FragmentValriRoUltraTightStopLevelBinding =
                { layoutInflater, parent ->
                    inflateMethod.invoke(null, layoutInflater, parent, false) as FragmentValriRoUltraTightStopLevelBinding
                }
            inflater
        } as (LayoutInflater, ViewGroup?) -> FragmentValriRoUltraTightStopLevelBinding
    ) {

    @Inject
    lateinit var router: ValriRoRouter

    init {
        // Both calls run at construction, before onCreate runs or any view exists.
        setFullscreenTheme()
        setWindowAnimations()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationIconClickListener { dismiss() }
        binding.description2.text = binding.description2.text.fromHtml()

        // router is lateinit, so it must be injected before the click, or access throws
        // UninitializedPropertyAccessException.
        binding.link.setOnClickListener { router.openUltraTightStopLevelsHelpCenter(this) }
    }
}
