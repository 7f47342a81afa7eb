/*
 * Full-screen dialog that explains price gap protection; its link opens the matching help-center
 * page through the injected router. The binding inflater comes from Binding.inflaters or, on the
 * first construction, from a reflective wrapper around the static inflate method, which is then
 * cached for later instances. onViewCreated hooks the toolbar navigation icon to dismiss and
 * reformats the description through fromHtml.
 */
package com.miralio.valriro.impl.presentation.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.miralio.core.presentation.di.DaggerViewBindingDialogFragment
import com.miralio.core.utils.Binding
import com.miralio.core.utils.fromHtml
import com.miralio.core.utils.setFullscreenTheme
import com.miralio.core.utils.setSlideWindowAnimations
import com.miralio.features.valriro.impl.databinding.FragmentValriRoPriceGapProtectionBinding
import com.miralio.valriro.impl.presentation.routers.ValriRoRouter
import javax.inject.Inject

internal class ValriRoPriceGapProtectionFragment : DaggerViewBindingDialogFragment<FragmentValriRoPriceGapProtectionBinding>(
    (Binding.inflaters[FragmentValriRoPriceGapProtectionBinding::class.java] ?: run {
        // Cache a reflective call to the binding's static inflate(LayoutInflater, ViewGroup, boolean)
        val method = FragmentValriRoPriceGapProtectionBinding::class.java.getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        )
        val inflater = { layoutInflater: LayoutInflater, group: ViewGroup? ->
            method.invoke(null, layoutInflater, group, false) as FragmentValriRoPriceGapProtectionBinding
        }
        /**
         * Because of this cache, getMethod runs once per binding class; later lookups return this
         * lambda directly.
         */
        Binding.inflaters[FragmentValriRoPriceGapProtectionBinding::class.java] = inflater
        inflater
    }) as (LayoutInflater, ViewGroup?) -> FragmentValriRoPriceGapProtectionBinding
) {

    // The router is read only inside the link click handler, so it must be injected before the
    // user can tap; otherwise the lateinit access throws UninitializedPropertyAccessException.
    @Inject
    lateinit var router: ValriRoRouter

    init {
        setFullscreenTheme()
        setSlideWindowAnimations()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationIconClickListener {
            dismiss()
        }

        binding.description.text = binding.description.text.fromHtml()

        binding.link.setOnClickListener {
            router.openPriceGapProtectionHelpCenter()
        }
    }
}
