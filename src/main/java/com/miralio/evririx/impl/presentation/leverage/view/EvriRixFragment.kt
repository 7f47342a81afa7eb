/*
 * Shows the leverage choices for the account taken from the arguments. The view model, built by
 * the injected factory, supplies the list through screenContentFlow. Every user action (back,
 * info, custom or predefined leverage) is forwarded to the view model rather than handled here.
 * The enter transition is postponed at the start of onViewCreated and resumed once the view has
 * been laid out. The toolbar and list padding each absorb the system bar insets only once.
 */
package com.miralio.evririx.impl.presentation.leverage.view

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import com.miralio.android.pa.R
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.Binding
import com.miralio.evririx.impl.presentation.leverage.viewmodel.EvriRixViewModel
import com.miralio.features.account.evririx.impl.databinding.FragmentEvriRixBinding
import kotlinx.coroutines.flow.filterNotNull
import javax.inject.Inject

internal class EvriRixFragment : DaggerViewBindingFragment<FragmentEvriRixBinding>(run {
    // Reuses a cached inflater or resolves the binding's inflate method reflectively
    val cache = Binding.inflaters
    val cached = cache[FragmentEvriRixBinding::class.java]
    if (cached != null) {
        @Suppress("UNCHECKED_CAST")
        cached as (LayoutInflater, ViewGroup?) -> FragmentEvriRixBinding
    } else {
        val method = FragmentEvriRixBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
        val inflate: (LayoutInflater, ViewGroup?) -> FragmentEvriRixBinding = { inflater, parent ->
            method.invoke(null, inflater, parent, false) as FragmentEvriRixBinding
        }
        // The inflater is stored under the binding class so later instances skip the method
        // lookup.
        cache[FragmentEvriRixBinding::class.java] = inflate
        inflate
    }
}) {

    companion object {
        fun newInstance(accountModel: AccountModel): EvriRixFragment {
            return EvriRixFragment().apply {
                arguments = bundleOf("ACCOUNT_MODEL_KEY" to accountModel)
            }
        }
    }

    val accountModel: AccountModel
        get() {
            val bundle = requireArguments()
            // The typed getSerializable exists only from API 33; a missing account throws.
            val serializable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("ACCOUNT_MODEL_KEY", AccountModel::class.java)
            } else {
                bundle.getSerializable("ACCOUNT_MODEL_KEY") as? AccountModel
            }
            return serializable!!
        }

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory

    // The factory is read only when viewModel is first accessed in onViewCreated, so injection
    // must be complete by then.
    private val viewModel by viewModels<EvriRixViewModel> { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This holds the enter transition until the layout check at the end of this method
        // releases it.
        postponeEnterTransition()

        // The flag is set on the first dispatch so repeated inset passes do not add the top inset
        // again. Returning insets passes them on to children.
        var toolbarInsetsApplied = false
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbar) { toolbar, insets ->
            if (!toolbarInsetsApplied) {
                toolbarInsetsApplied = true
                toolbar.updatePadding(
                    top = toolbar.paddingTop + insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
                )
            }
            insets
        }
        // The list's bottom padding gets the same one-shot treatment as the toolbar.
        var contentInsetsApplied = false
        ViewCompat.setOnApplyWindowInsetsListener(binding.leveragesContent) { content, insets ->
            if (!contentInsetsApplied) {
                contentInsetsApplied = true
                content.updatePadding(
                    bottom = content.paddingBottom + insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
                )
            }
            insets
        }

        binding.toolbar.apply {
            setNavigationIconClickListener { viewModel.onBackClicked() }
            // addAction returns the view for the new info icon, and the click handler is set on
            // that view.
            addAction(R.drawable.uikit_icon_circle_info).setOnClickListener { viewModel.onInfoClicked() }
        }

        binding.leveragesContent.apply {
            setOnCustomLeverageClicked { viewModel.onCustomLeverageClicked() }
            // The method reference passes the clicked Leverage straight to the view model.
            setOnPredefinedLeverageClicked(viewModel::onPredefinedLeverageClicked)
        }

        // The list stays empty until the view model has built the first content.
        launchAndCollectInStarted(viewModel.screenContentFlow.filterNotNull()) { leverages ->
            binding.leveragesContent.submitList(leverages)
        }

        // If a layout pass has finished and none is pending, the transition starts now. Otherwise
        // the layout change listener starts it, and that listener stays registered for later
        // layouts too.
        if (view.isLaidOut && !view.isLayoutRequested) {
            startPostponedEnterTransition()
        } else {
            view.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                startPostponedEnterTransition()
            }
        }
    }
}
