/*
 * Full-screen dialog that explains ultra-tight stop levels and links to a help-center page. The
 * view binding comes from a per-class inflater cache, built by reflection on the first use. After
 * the view exists, the toolbar closes the dialog, the second description is rendered as HTML, and
 * the link hands navigation to the injected router.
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
import com.miralio.features.valriro.impl.databinding.FragmentValriRoUltraTightStopLevelBinding
import com.miralio.valriro.impl.presentation.routers.ValriRoRouter
import javax.inject.Inject

internal class ValriRoUltraTightStopLevelFragment :
    DaggerViewBindingDialogFragment<FragmentValriRoUltraTightStopLevelBinding>(
        // Inflater calling the binding's static inflate(LayoutInflater, ViewGroup?, Boolean), cached per binding class
        @Suppress("UNCHECKED_CAST")
        (Binding.inflaters[FragmentValriRoUltraTightStopLevelBinding::class.java]
            as ((LayoutInflater, ViewGroup?) -> FragmentValriRoUltraTightStopLevelBinding)?)
            ?: run {
                /**
                 * This runs only on a cache miss; getMethod throws if the binding lacks that exact
                 * static signature.
                 */
                val method = FragmentValriRoUltraTightStopLevelBinding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
                /**
                 * Passing false leaves attachment to the dialog framework; the null receiver is
                 * needed because inflate is static.
                 */
                val inflate: (LayoutInflater, ViewGroup?) -> FragmentValriRoUltraTightStopLevelBinding =
                    { layoutInflater, group ->
                        method.invoke(null, layoutInflater, group, false) as FragmentValriRoUltraTightStopLevelBinding
                    }
                /**
                 * Storing the lambda lets later instances skip the reflective lookup.
                 */
                Binding.inflaters[FragmentValriRoUltraTightStopLevelBinding::class.java] = inflate
                inflate
            }
    ) {

    // Theme and window animations are set in the constructor, before the dialog is created.
    init {
        setFullscreenTheme()
        setSlideWindowAnimations()
    }

    @Inject
    lateinit var router: ValriRoRouter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationIconClickListener {
            dismiss()
        }

        // The layout text is re-parsed as HTML so its markup shows as styling and not as raw tags.
        binding.description2.text = binding.description2.text.fromHtml()
        binding.link.setOnClickListener {
            router.openUltraTightStopLevelsHelpCenter()
        }
    }
}
