/*
 * Shows the pilot popup that offers to transfer the wallet balance, built from a view binding
 * whose inflater is looked up once by reflection and shared through a cache. onViewCreated fills
 * the title from the view model's popup and wires both buttons to the view model. It then collects
 * three flows: loading state toggles the transfer button, UI events are handled with the fragment
 * as target, and the hide-balance setting hides the title.
 */
package com.miralio.features.exd.impl.presentation.popups.available.views.fragments

import analytics.Analytics
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import app.flow.emit.ExdPilotPopupViewModel
import bindinginflater.bindingInflaterCache
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import feature.exd.binding.ExdDialogStartBinding
import app.feature.flags.isAndroidQOrHigher
import flowcollect.collectWhenCreated
import flowcollect.collectWhenStarted
import formatting.Formatter
import hidebalance.HideBalanceContext
import javax.inject.Inject
import kotlinx.coroutines.flow.asStateFlow
import money.formatWithCurrency

internal class ExdRalroRexDialog : DaggerViewBindingFragment<ExdDialogStartBinding>(
    // Inflater resolved by reflection once per binding class and cached
    (bindingInflaterCache[ExdDialogStartBinding::class.java]?.let {
        @Suppress("UNCHECKED_CAST")
        it as (LayoutInflater, ViewGroup?) -> ExdDialogStartBinding
    }) ?: run {
        // On a cache miss, the generated static inflate(LayoutInflater, ViewGroup, boolean) is
        // found; invoke gets null as its receiver because the method is static, and attachToParent
        // is always passed as false.
        val method = ExdDialogStartBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
        val bindingInflater: (LayoutInflater, ViewGroup?) -> ExdDialogStartBinding = { layoutInflater, parent ->
            method.invoke(null, layoutInflater, parent, false) as ExdDialogStartBinding
        }
        // Stored before it is returned, so later instances of this class skip the reflection
        // lookup.
        bindingInflaterCache[ExdDialogStartBinding::class.java] = bindingInflater
        bindingInflater
    }
) {

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var formatter: Formatter

    @Inject
    lateinit var hideBalanceContext: HideBalanceContext

    private val viewModel: ExdPilotPopupViewModel by viewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val popup = viewModel.popup
        // The title embeds the balance formatted with its currency, and popup is read only once
        // here.
        binding.title.text = getString(
            R.string.feature_exd_available_start_title,
            formatWithCurrency(popup.walletBalance, popup.currency)
        )
        binding.transferButton.setOnClickListener { viewModel.onTransferButtonClicked() }
        binding.learnMoreButton.setOnClickListener { viewModel.onLearnMoreButtonClicked() }

        val contentLayout = binding.root
        if (isAndroidQOrHigher()) {
            ViewCompat.setOnApplyWindowInsetsListener(contentLayout) { _, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                binding.root.updatePadding(bottom = systemBars.bottom)
                insets
            }
        }

        // The transfer button is disabled while a load is in progress, which blocks repeat taps.
        collectWhenStarted(viewModel.popupState) { state ->
            binding.transferButton.isEnabled = !state.isLoading
        }

        collectWhenStarted(viewModel.uiState) { event ->
            event.handle(this@ExdRalroRexDialog)
        }

        // Collected from the created state rather than the started state; the title shows the
        // balance, so it is hidden whenever balance hiding is enabled.
        collectWhenCreated(hideBalanceContext.isEnabled.asStateFlow()) { isEnabled ->
            binding.title.isVisible = !isEnabled
        }
    }
}
