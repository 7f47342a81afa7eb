/*
 * Renders a fullscreen account header. Its binding is inflated by a reflective inflater that is
 * stored in a shared map keyed by binding class. Once the view exists, the fragment collects
 * equity and account-type badge state from its view model and writes them into the binding. Both
 * collections are scoped to the view lifecycle. Swiping down on the root finishes the host
 * activity with its exit transition.
 */
package com.miralio.terminal.presentation.trade.header.fullscreen

import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.miralio.android.uikit.widgets.badge.BadgeModel
import com.miralio.core.presentation.SharedElementProvider
import com.miralio.core.presentation.findSharedElements
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.Binding
import com.miralio.core.utils.toMoneyFormatWithCurrency
import com.miralio.core.utils.viewLifecycleScope
import com.miralio.core.widget.FlagLoader
import com.miralio.features.terminal.impl.databinding.FragmentTerminalHeaderFullscreenBinding
import com.miralio.features.terminal.impl.presentation.navigation.TerminalRouter
import com.miralio.features.terminal.impl.presentation.trade.viewmodels.FullScreenHeaderViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

// Looks up the cached inflater for the binding class, or builds one around the reflective "inflate" method and caches it.
@Suppress("UNCHECKED_CAST")
private fun headerBindingInflater(): (LayoutInflater, ViewGroup?) -> FragmentTerminalHeaderFullscreenBinding {
    // The lookup is keyed by binding class, so the reflective method search runs once per class
    // rather than once per fragment instance.
    val cached = Binding.inflaters[FragmentTerminalHeaderFullscreenBinding::class.java]
    if (cached != null) {
        return cached as (LayoutInflater, ViewGroup?) -> FragmentTerminalHeaderFullscreenBinding
    }
    // The lookup needs the exact parameter types, and the flag must be the primitive boolean type
    // to match the generated static inflate(LayoutInflater, ViewGroup, boolean).
    val method = FragmentTerminalHeaderFullscreenBinding::class.java.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.javaPrimitiveType
    )
    // The receiver is null because the method is static, and false stops the inflated view from
    // being attached to the group.
    val inflate: (LayoutInflater, ViewGroup?) -> FragmentTerminalHeaderFullscreenBinding = { layoutInflater, group ->
        method.invoke(null, layoutInflater, group, false) as FragmentTerminalHeaderFullscreenBinding
    }
    Binding.inflaters[FragmentTerminalHeaderFullscreenBinding::class.java] = inflate
    return inflate
}

class FullScreenHeaderFragment :
    DaggerViewBindingFragment<FragmentTerminalHeaderFullscreenBinding>(headerBindingInflater()),
    SharedElementProvider {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var router: TerminalRouter

    @Inject
    lateinit var flagLoader: FlagLoader

    /**
     * The injected factory creates the view model, so injection must be complete before this
     * property is first read.
     */
    private val viewModel: FullScreenHeaderViewModel by viewModels { factory }

    /**
     * The list is rebuilt from the child fragment manager on every read rather than stored.
     */
    override val sharedElements: List<Pair<View, String>>
        get() = childFragmentManager.findSharedElements()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.accountData.onEach {
            // An emission that arrives while the fragment has no view is dropped, so the binding
            // is not touched.
            if (this@FullScreenHeaderFragment.view == null) return@onEach
            // Equity is formatted as money in the currency carried by the same emission.
            binding.equityView.text = it.equity.toMoneyFormatWithCurrency(it.currency)
        }.launchIn(viewLifecycleScope)

        viewModel.accountTypeBadgeStateFlow.onEach {
            binding.accountTypeView.setBackgroundColorFromAttr(it.backgroundColor)
            binding.accountTypeView.setContentColorFromAttr(it.contentColor)
            // The badge text comes from a string resource and shows no indicator.
            binding.accountTypeView.setModel(BadgeModel.Text(getString(it.textRes), BadgeModel.Text.Indicator.Hidden))
        }.launchIn(viewLifecycleScope)

        // Using finishAfterTransition closes the whole activity but lets its exit transition run
        // first.
        binding.root.onSwipeDown = {
            requireActivity().finishAfterTransition()
        }
    }
}
