/*
 * Shows a fixed leverage information screen. onViewCreated pads the toolbar and the content by the
 * system bar insets and fills two text views from HTML-styled string resources. It also wires the
 * toolbar's back icon to router.goBack. The last paragraph gets a leverage conditions link built
 * from AppConfig.websiteUrl and is made clickable. Both router and appConfig are injected and must
 * be set before onViewCreated runs.
 */
package com.miralio.evririx.impl.presentation.info.view

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.miralio.core.utils.Binding
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.commons.config.app.api.AppConfig
import com.miralio.core.utils.fromHtml
import com.miralio.evririx.impl.presentation.utils.router.EvriRixRouter
import com.miralio.features.account.evririx.impl.databinding.FragmentLeverageInfoBinding
import javax.inject.Inject

internal class LeverageInfoFragment : DaggerViewBindingFragment<FragmentLeverageInfoBinding>(run {
    // Reuses a cached inflater or resolves the binding's inflate method reflectively
    val cache = Binding.inflaters
    val cached = cache[FragmentLeverageInfoBinding::class.java]
    if (cached != null) {
        @Suppress("UNCHECKED_CAST")
        cached as (LayoutInflater, ViewGroup?) -> FragmentLeverageInfoBinding
    } else {
        // Looks up the static inflate method taking an inflater, a parent and an attach flag. It is
        // invoked with false because the fragment attaches the returned view itself.
        val method = FragmentLeverageInfoBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
        val inflate: (LayoutInflater, ViewGroup?) -> FragmentLeverageInfoBinding = { inflater, parent ->
            method.invoke(null, inflater, parent, false) as FragmentLeverageInfoBinding
        }
        cache[FragmentLeverageInfoBinding::class.java] = inflate
        inflate
    }
}) {

    @Inject
    internal lateinit var router: EvriRixRouter
    @Inject
    internal lateinit var appConfig: AppConfig

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The flag keeps the padding from growing when insets are dispatched again. For example,
        // with paddingTop 8 and a top inset of 24, the first pass gives 32; without the flag a
        // second pass would give 56. The flag is a local captured by the listener, so each new
        // view starts unapplied.
        var toolbarInsetsApplied = false
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbar) { toolbar, insets ->
            if (!toolbarInsetsApplied) {
                toolbarInsetsApplied = true
                toolbar.updatePadding(
                    top = toolbar.paddingTop + insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
                )
            }
            // The insets are returned unconsumed so child views still receive them.
            insets
        }
        // The same one-shot rule as the toolbar applies here, but to the bottom system bar inset.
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

        // fromHtml turns the string's markup into styled text.
        binding.leverageInfo2.text = getString(R.string.change_leverage_info_p2).fromHtml()
        binding.toolbar.setNavigationIconClickListener { router.goBack() }

        binding.leverageInfo5.run {
            text = getString(
                R.string.change_leverage_info_leverage_conditions,
                appConfig.websiteUrl.removeSuffix("/") + "/leverage"
            ).fromHtml()
            // Without this movement method the links in the styled text are drawn but do not
            // respond to taps.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
