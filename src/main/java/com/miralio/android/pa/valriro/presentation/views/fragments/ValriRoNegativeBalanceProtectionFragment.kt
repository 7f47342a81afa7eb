/*
 * Shows a full-screen dialog with a description and a toolbar whose navigation icon dismisses it;
 * unlike the sibling dialogs it has no link or router. Its view binding comes from createInflater,
 * which returns the lambda cached in Binding.inflaters under this binding class, or builds one by
 * reflection and caches it.
 */
package com.miralio.android.pa.valriro.presentation.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.miralio.features.valriro.impl.databinding.FragmentValriRoNegativeBalanceProtectionBinding
import com.miralio.core.presentation.di.DaggerViewBindingDialogFragment
import com.miralio.core.utils.Binding
import com.miralio.core.utils.fromHtml
import com.miralio.core.utils.setFullscreenTheme
import com.miralio.core.utils.setWindowAnimations

class ValriRoNegativeBalanceProtectionFragment : DaggerViewBindingDialogFragment<FragmentValriRoNegativeBalanceProtectionBinding>(createInflater()) {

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
        }
    }
}

// Reuses the cached binding inflater, or creates a reflective one and caches it.
@Suppress("UNCHECKED_CAST")
private fun createInflater(): (LayoutInflater, ViewGroup?) -> FragmentValriRoNegativeBalanceProtectionBinding {
    val cached = Binding.inflaters[FragmentValriRoNegativeBalanceProtectionBinding::class.java]
    if (cached != null) {
        // Unchecked cast: it holds only because this key is filled with an inflater for the same
        // binding class.
        return cached as (LayoutInflater, ViewGroup?) -> FragmentValriRoNegativeBalanceProtectionBinding
    }
    // getMethod finds the static three-argument inflate overload and throws if it is absent.
    val method = FragmentValriRoNegativeBalanceProtectionBinding::class.java
        .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
    val inflater = { layoutInflater: LayoutInflater, group: ViewGroup? ->
        method.invoke(null, layoutInflater, group, false) as FragmentValriRoNegativeBalanceProtectionBinding
    }
    Binding.inflaters[FragmentValriRoNegativeBalanceProtectionBinding::class.java] = inflater
    return inflater
}
