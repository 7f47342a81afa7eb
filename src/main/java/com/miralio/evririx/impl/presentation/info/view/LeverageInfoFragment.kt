package com.miralio.evririx.impl.presentation.info.view

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import bindinginflaters.ViewBindingInflaters
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import app.startup.StartupConfig
import app.evririx.databinding.LeverageInfoBinding
import app.leverage.tag.LeverageRouter
import uiutils.toSpanned
import javax.inject.Inject

/**
 * The inflater is cached per binding class in a shared map, so the reflective lookup runs only on
 * the first miss for each class.
 */
internal class LeverageInfoFragment : DaggerViewBindingFragment<LeverageInfoBinding>(run {
    // Reuses a cached inflater or resolves the binding's inflate method reflectively
    val cache = ViewBindingInflaters.cache
    val cached = cache[LeverageInfoBinding::class.java]
    if (cached != null) {
        @Suppress("UNCHECKED_CAST")
        cached as (LayoutInflater, ViewGroup?) -> LeverageInfoBinding
    } else {
        // Looks up the static "a" method taking an inflater, a parent and an attach flag. It is
        // invoked with false because the fragment attaches the returned view itself.
        val method = LeverageInfoBinding::class.java.getMethod(
            "a",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
        val inflate: (LayoutInflater, ViewGroup?) -> LeverageInfoBinding = { inflater, parent ->
            method.invoke(null, inflater, parent, false) as LeverageInfoBinding
        }
        cache[LeverageInfoBinding::class.java] = inflate
        inflate
    }
}) {

    @Inject
    internal lateinit var router: LeverageRouter
    @Inject
    internal lateinit var appConfig: StartupConfig

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Insets can be dispatched many times, and the flag keeps the padding from being added
        // more than once. For example, paddingTop 8 and an inset of 24 give 32, and a second pass
        // would give 56.
        var toolbarInsetsApplied = false
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbar) { toolbar, insets ->
            if (!toolbarInsetsApplied) {
                toolbarInsetsApplied = true
                toolbar.updatePadding(
                    top = toolbar.paddingTop + insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
                )
            }
            // Insets are returned unconsumed, so later views still receive them.
            insets
        }
        var contentInsetsApplied = false
        ViewCompat.setOnApplyWindowInsetsListener(binding.informationContent) { content, insets ->
            if (!contentInsetsApplied) {
                contentInsetsApplied = true
                content.updatePadding(
                    bottom = content.paddingBottom + insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
                )
            }
            insets
        }

        // toSpanned turns the string's markup into styled text.
        binding.leverageInfo2.text = getString(R.string.change_leverage_info_p2).toSpanned()
        binding.toolbar.setNavigationIconClickListener { router.back() }

        binding.leverageInfo5.run {
            text = getString(
                R.string.change_leverage_info_leverage_conditions,
                appConfig.secondaryUrl + "/leverage"
            ).toSpanned()
            // Without LinkMovementMethod, links in the spanned text do not respond to taps.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
