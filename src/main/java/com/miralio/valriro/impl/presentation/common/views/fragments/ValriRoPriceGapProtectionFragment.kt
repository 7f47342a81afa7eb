/*
 * Shows a dialog about price gap protection, using a binding inflated through a cached reflective
 * inflate function. Once the view exists, the toolbar icon dismisses the dialog, the description's
 * own text is passed through HtmlUtils.toSpanned, and the link calls openPriceGapProtection on the
 * injected HelpCenterLinks.
 */
package com.miralio.valriro.impl.presentation.common.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import bindingcache.ViewBindingInflaters
import com.miralio.core.presentation.di.DaggerViewBindingDialogFragment
import r61.PriceGapProtectionBinding
import fragmentlifecycle.UiHelpers
import app.help2.HelpCenterLinks
import javax.inject.Inject
import app.theme5.HtmlUtils

/**
 * Works the same way as the other binding inflaters: a reflected static inflate is cached per
 * class, and the root is never attached to parent.
 */
@Suppress("UNCHECKED_CAST")
private fun priceGapProtectionBindingInflater(): (LayoutInflater, ViewGroup?) -> PriceGapProtectionBinding {
    // Inflaters are looked up once per binding class and cached
    val cache = ViewBindingInflaters.cache
    val cached = cache[PriceGapProtectionBinding::class.java]
    if (cached != null) {
        return cached as (LayoutInflater, ViewGroup?) -> PriceGapProtectionBinding
    }
    val method = PriceGapProtectionBinding::class.java.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.javaPrimitiveType
    )
    val inflater: (LayoutInflater, ViewGroup?) -> PriceGapProtectionBinding = { layoutInflater, parent ->
        method.invoke(null, layoutInflater, parent, false) as PriceGapProtectionBinding
    }
    cache[PriceGapProtectionBinding::class.java] = inflater
    return inflater
}

class ValriRoPriceGapProtectionFragment :
    DaggerViewBindingDialogFragment<PriceGapProtectionBinding>(priceGapProtectionBindingInflater()) {

    @Inject
    lateinit var viewModel: HelpCenterLinks

    /**
     * Both UiHelpers calls receive the fragment during construction, before any lifecycle callback
     * runs.
     */
    init {
        UiHelpers.observeFragmentLifecycle(source = this)
        UiHelpers.observeFragmentLifecycleOnce(source = this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding().toolbar.setNavigationIconClickListener { dismiss() }
        // Replaces the text the view already holds after inflation with its converted form, so a
        // second call would convert the converted text.
        requireBinding().description.setText(
            HtmlUtils.toSpanned(requireBinding().description.text?.toString())
        )
        // The click handler reads requireContext when it runs, not when it is set.
        requireBinding().link.setOnClickListener { viewModel.openPriceGapProtection(requireContext()) }
    }
}
