/*
 * Shows an update screen whose button opens an APK download link in the browser or the app's store
 * page, depending on the app config. The view binding comes from a factory that looks up the
 * binding's inflate method by reflection and stores it in a shared cache keyed by binding class,
 * so later fragment instances reuse it. When the view is created, the top bar and the update
 * button each get their own window-insets listener, which adds the system-bar inset to their
 * padding once.
 */
package com.miralio.features.entry.impl.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.miralio.commons.appstore.api.AppStore
import com.miralio.commons.appvariants.api.ZaltaRo
import com.miralio.commons.config.app.api.AppConfig
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.utils.Binding as InflaterCache
import com.miralio.core.utils.goToMarket
import com.miralio.core.utils.openInBrowser
import com.miralio.features.entry.impl.databinding.FragmentUpdateBinding as UpdateFragmentBinding
import javax.inject.Inject
import kotlin.jvm.internal.Ref

internal class UpdateFragment :
    DaggerViewBindingFragment<UpdateFragmentBinding>(updateBindingInflater()) {

    @Inject
    lateinit var config: AppConfig

    @Inject
    lateinit var appStore: AppStore

    @Inject
    lateinit var zaltaRo: ZaltaRo

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        val topBar = binding.topBar
        // Each listener gets its own new flag, so padding the top bar does not stop the button
        // from being padded. Without the flag, every later inset dispatch would add the inset
        // again: a top padding of 16 with a 24 inset becomes 40, then 64.
        ViewCompat.setOnApplyWindowInsetsListener(topBar, insetsOnce(Ref.BooleanRef(), top = true))
        val updateButton = binding.updateButton
        ViewCompat.setOnApplyWindowInsetsListener(updateButton, insetsOnce(Ref.BooleanRef(), top = false))

        binding.updateButton.setOnClickListener { onUpdateClick() }
    }

    private fun onUpdateClick() {
        // The config flag alone picks the path; when it is false, apkUrl is not read.
        if (config.isApkUpdateSupported) {
            requireActivity().openInBrowser(config.apkUrl)
        } else {
            requireActivity().goToMarket()
        }
    }
}

// Adds the system bar inset to the view's top or bottom padding on the first dispatch only.
private fun insetsOnce(applied: Ref.BooleanRef, top: Boolean) =
    androidx.core.view.OnApplyWindowInsetsListener { view, windowInsets ->
        if (!applied.element) {
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            if (top) view.updatePadding(top = view.paddingTop + insets.top)
            else view.updatePadding(bottom = view.paddingBottom + insets.bottom)
            applied.element = true
        }
        // The insets are returned unchanged, not consumed, so the same values are passed on.
        windowInsets
    }

// Resolves the binding's inflate method by reflection once and caches the resulting factory.
@Suppress("UNCHECKED_CAST")
private fun updateBindingInflater(): (LayoutInflater, ViewGroup?) -> UpdateFragmentBinding {
    val cache = InflaterCache.inflaters
    // The cache is keyed by the binding's Class object, so only the first call pays for the
    // reflective lookup.
    val cached = cache[UpdateFragmentBinding::class.java]
    if (cached != null) {
        return cached as (LayoutInflater, ViewGroup?) -> UpdateFragmentBinding
    }
    // Invoked with a null receiver below, so "inflate" must be a static method taking exactly these
    // three parameter types.
    val method = UpdateFragmentBinding::class.java.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.javaPrimitiveType
    )
    // The false argument leaves the view unattached, because the fragment host adds the returned
    // root itself.
    val inflater: (LayoutInflater, ViewGroup?) -> UpdateFragmentBinding = { layoutInflater, parent ->
        method.invoke(null, layoutInflater, parent, false) as UpdateFragmentBinding
    }
    cache[UpdateFragmentBinding::class.java] = inflater
    return inflater
}
