/*
 * Shows a full-screen dialog with a description and a link that asks the injected router to open
 * the price-gap help center, passing this fragment. The base class inflates the view through
 * createInflater's lambda, which is reused from Binding.inflaters or built by reflection and
 * cached there under this binding class.
 */
package com.miralio.android.pa.valriro.presentation.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.miralio.features.valriro.impl.databinding.FragmentValriRoPriceGapProtectionBinding
import com.miralio.android.pa.valriro.presentation.routers.ValriRoRouter
import com.miralio.core.presentation.di.DaggerViewBindingDialogFragment
import com.miralio.core.utils.Binding
import com.miralio.core.utils.fromHtml
import com.miralio.core.utils.setFullscreenTheme
import com.miralio.core.utils.setWindowAnimations
import javax.inject.Inject

class ValriRoPriceGapProtectionFragment : DaggerViewBindingDialogFragment<FragmentValriRoPriceGapProtectionBinding>(createInflater()) {

    /**
     * Field-injected, and read only inside the link click listener.
     */
    @Inject
    lateinit var router: ValriRoRouter

    /**
     * Runs at construction, before any lifecycle callback of the dialog.
     */
    init {
        setFullscreenTheme()
        setWindowAnimations()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            toolbar.setNavigationIconClickListener { dismiss() }
            // Replaces the layout's description text with its fromHtml result.
            description.setText(description.text.fromHtml())
            link.setOnClickListener {
                router.openPriceGapProtectionHelpCenter(this@ValriRoPriceGapProtectionFragment)
            }
        }
    }
}

// Reuses the cached binding inflater, or creates a reflective one and caches it.
@Suppress("UNCHECKED_CAST")
private fun createInflater(): (LayoutInflater, ViewGroup?) -> FragmentValriRoPriceGapProtectionBinding {
    val cached = Binding.inflaters[FragmentValriRoPriceGapProtectionBinding::class.java]
    if (cached != null) {
        // Unchecked cast that holds as long as this key only ever stores an inflater for this
        // binding class.
        return cached as (LayoutInflater, ViewGroup?) -> FragmentValriRoPriceGapProtectionBinding
    }
    val method = FragmentValriRoPriceGapProtectionBinding::class.java
        .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
    val inflater = { layoutInflater: LayoutInflater, group: ViewGroup? ->
        method.invoke(null, layoutInflater, group, false) as FragmentValriRoPriceGapProtectionBinding
    }
    Binding.inflaters[FragmentValriRoPriceGapProtectionBinding::class.java] = inflater
    return inflater
}
