/*
 * Bottom sheet that opens the theme switcher flow through a router. On every creation it registers
 * the router holder as a lifecycle observer. On a first creation with no saved state, it reads the
 * Options that newInstance stored under "OPTIONS_KEY" and passes them to openThemeSwitcher, so the
 * key must match in both places. Dragging is enabled again on each resume.
 */
package com.miralio.features.themeswitcher.impl.switchers.presentation.flow.view

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment
import com.miralio.core.utils.Binding as ViewBindingInflaters
import com.miralio.core.widget.allowDragging
import com.miralio.features.settings.themeswitcher.impl.databinding.ThemeSwitcherFlowBottomSheetBinding as ThemeSwitcherBottomSheetBinding
import com.miralio.features.themeswitcher.api.ThemeSwitcherFragmentFactory.Options as ThemeSwitcherOptions
import com.miralio.features.themeswitcher.impl.switchers.presentation.utils.router.RouterProvider
import com.miralio.features.themeswitcher.impl.switchers.presentation.utils.router.ThemeSwitcherRouter
import javax.inject.Inject

class ThemeSwitcherBottomSheetFlow : DaggerViewBindingBottomSheetFragment<ThemeSwitcherBottomSheetBinding>(
    ViewBindingInflaters.inflaters.getOrPut(ThemeSwitcherBottomSheetBinding::class.java) {
        // Resolve the binding's static inflate(LayoutInflater, ViewGroup, boolean) once and cache it
        val inflate = ThemeSwitcherBottomSheetBinding::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        val inflater: (LayoutInflater, ViewGroup?) -> ThemeSwitcherBottomSheetBinding = { layoutInflater, parent ->
            inflate.invoke(null, layoutInflater, parent, false) as ThemeSwitcherBottomSheetBinding
        }
        inflater
    } as (LayoutInflater, ViewGroup?) -> ThemeSwitcherBottomSheetBinding
) {

    @Inject
    internal lateinit var routerProvider: RouterProvider

    @Inject
    internal lateinit var router: ThemeSwitcherRouter

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Runs on every onCreate, including after recreation, so each instance's lifecycle gets
        // its own router holder.
        lifecycle.addObserver(routerProvider.provide().createRouterHolder())
        // Skipped when saved state exists, so recreation does not call openThemeSwitcher a second
        // time.
        if (bundle == null) {
            val args: Bundle = requireArguments()
            // Android 13 and later use the typed getSerializable. Older versions use the untyped
            // call with a safe cast, which yields null for a value of the wrong type.
            val options: ThemeSwitcherOptions? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getSerializable("OPTIONS_KEY", ThemeSwitcherOptions::class.java)
            } else {
                args.getSerializable("OPTIONS_KEY") as? ThemeSwitcherOptions
            }
            // Throws NullPointerException when the arguments lack an Options value under the key,
            // for example when the sheet was not built through newInstance.
            val options2: ThemeSwitcherOptions = options!!
            router.openThemeSwitcher(options2)
        }
    }

    override fun onResume() {
        // requireDialog throws if there is no dialog, and the cast throws if the dialog is not a
        // BottomSheetDialog.
        super.onResume()
        (requireDialog() as BottomSheetDialog).allowDragging()
    }

    companion object {
        fun newInstance(options: ThemeSwitcherOptions): ThemeSwitcherBottomSheetFlow =
            ThemeSwitcherBottomSheetFlow().apply { arguments = bundleOf("OPTIONS_KEY" to options) }
    }
}

