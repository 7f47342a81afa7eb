/*
 * Shows a full-screen dialog with a description and a link that hands off to the injected router's
 * help-center opener. The base class builds its view binding with the lambda from createInflater.
 * That lambda is taken from the shared Binding.inflaters map, keyed by binding class, or is made
 * by reflection and stored there on first use. The toolbar's navigation icon dismisses the dialog.
 */
package com.miralio.android.pa.valriro.presentation.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.miralio.features.valriro.impl.databinding.FragmentValriRoCymenexProtectionBinding
import com.miralio.android.pa.valriro.presentation.routers.ValriRoRouter
import com.miralio.core.presentation.di.DaggerViewBindingDialogFragment
import com.miralio.core.utils.Binding
import com.miralio.core.utils.fromHtml
import com.miralio.core.utils.setFullscreenTheme
import com.miralio.core.utils.setWindowAnimations
import javax.inject.Inject

class ValriRoCymeNexProtectionFragment : DaggerViewBindingDialogFragment<FragmentValriRoCymenexProtectionBinding>(createInflater()) {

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
            // Passes the layout's own description text through fromHtml and sets the result back.
            description.setText(description.text.fromHtml())
            link.setOnClickListener {
                router.openCymeNexProtectionHelpCenter(this@ValriRoCymeNexProtectionFragment)
            }
        }
    }
}

// Reuses the cached binding inflater, or creates a reflective one and caches it.
@Suppress("UNCHECKED_CAST")
private fun createInflater(): (LayoutInflater, ViewGroup?) -> FragmentValriRoCymenexProtectionBinding {
    val cached = Binding.inflaters[FragmentValriRoCymenexProtectionBinding::class.java]
    if (cached != null) {
        return cached as (LayoutInflater, ViewGroup?) -> FragmentValriRoCymenexProtectionBinding
    }
    val method = FragmentValriRoCymenexProtectionBinding::class.java
        .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
    // Calls the static inflate with a null receiver and false, so the inflated view is not
    // attached to the container.
    val inflater = { layoutInflater: LayoutInflater, group: ViewGroup? ->
        method.invoke(null, layoutInflater, group, false) as FragmentValriRoCymenexProtectionBinding
    }
    Binding.inflaters[FragmentValriRoCymenexProtectionBinding::class.java] = inflater
    return inflater
}
