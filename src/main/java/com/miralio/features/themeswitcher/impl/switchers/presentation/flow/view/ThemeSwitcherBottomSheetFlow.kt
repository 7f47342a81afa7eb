package com.miralio.features.themeswitcher.impl.switchers.presentation.flow.view

import app.leverage.tag.LeverageRouter
import app.leverage.tag.NavigationHolder
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment
import io.sentry.android.replay.capture.p_2
import j61.ThemeSwitcherNavigator
import app.support.AppHelpers
import lt0.ThemeSwitcherBottomSheetBinding
import y51.ThemeSwitcherOptions
import yu.ViewBindingInflaters
import javax.inject.Inject

class ThemeSwitcherBottomSheetFlow : DaggerViewBindingBottomSheetFragment<ThemeSwitcherBottomSheetBinding>(
    ViewBindingInflaters.inflaters.getOrPut(ThemeSwitcherBottomSheetBinding::class.java) {
        // Resolve the binding's static inflate(LayoutInflater, ViewGroup, boolean) once and cache it
        val inflate = ThemeSwitcherBottomSheetBinding::class.java.getMethod("a", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        val inflater: (LayoutInflater, ViewGroup?) -> ThemeSwitcherBottomSheetBinding = { layoutInflater, parent ->
            inflate.invoke(null, layoutInflater, parent, false) as ThemeSwitcherBottomSheetBinding
        }
        inflater
    } as (LayoutInflater, ViewGroup?) -> ThemeSwitcherBottomSheetBinding
) {

    @Inject
    lateinit var routerProvider: NavigationHolder

    @Inject
    lateinit var router: LeverageRouter

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Registered on every onCreate, including recreation, so navigation is bound to this
        // instance's lifecycle.
        lifecycle.addObserver(routerProvider.routerProvider.provideFor(ThemeSwitcherNavigator()).build())
        // Navigates only on first creation; a restored instance does not open the screen again.
        if (bundle == null) {
            val args: Bundle = requireArguments()
            // The typed getSerializable overload exists from API 33; older versions use the
            // untyped call with a safe cast.
            val options: ThemeSwitcherOptions? = if (Build.VERSION.SDK_INT >= 33) {
                args.getSerializable("OPTIONS_KEY", ThemeSwitcherOptions::class.java)
            } else {
                args.getSerializable("OPTIONS_KEY") as? ThemeSwitcherOptions
            }
            // Arguments must hold ThemeSwitcherOptions under "OPTIONS_KEY"; a missing or
            // wrong-typed value throws here.
            val options2: ThemeSwitcherOptions = options!!
            router.navigator.navigateTo("THEME_SWITCHER", p_2(11, options2))
        }
    }

    override fun onResume() {
        super.onResume()
        AppHelpers.setBottomSheetDraggable(this, true)
    }
}
