/*
 * Shows personal details inside a web widget held by a view model, and routes back presses through
 * the page history. onViewCreated paints the themed background, defers the enter transition,
 * applies insets, sends top bar navigation taps to the activity back dispatcher, attaches the
 * widget view to mfpView and registers the back callback.
 */
package com.miralio.features.personaldetails.impl.personaldetails.views

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.miralio.android.pa.R
import com.miralio.android.pa.databinding.FragmentAccountPersonalDetailsWebBinding
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import fragmentext.createBackCallback
import fragmentext.deferEnterTransition
import insets.applyDeferredInsetsListener
import javax.inject.Inject
import app.kyc.viewmodel.LordeRixViewModel
import uitheme.resolveViewThemeColor
import com.miralio.core.presentation.mvvm.ViewModelFactory
import webwidget.attachViewToContainer

internal class AccountPersonalDetailsWebFragment :
    DaggerViewBindingFragment<FragmentAccountPersonalDetailsWebBinding>(
        FragmentAccountPersonalDetailsWebBinding::inflate
    ) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created through the injected factory, so viewModelFactory must be injected before viewModel
     * is first read in onViewCreated.
     */
    private val viewModel: LordeRixViewModel by viewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding().root.setBackgroundColor(
            view.resolveViewThemeColor(
                attr = R.attr.color_background_paper,
                defValue = Color.MAGENTA
            )
        )
        deferEnterTransition()
        requireBinding().root.applyDeferredInsetsListener()
        requireBinding().run {
            topBar.setNavigationIconClickListener {
                // Goes through the back dispatcher instead of popping directly, so a tap can reach
                // the same web-history handling as a system back press when that callback is
                // registered there.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            val webView = viewModel.mfpWidget.webView
            viewModel.mfpWidget.attachViewToContainer(mfpView)
            // Back navigation goes through the web page history first
            createBackCallback {
                if (webView.canGoBack()) {
                    webView.goBack()
                } else {
                    parentFragmentManager.popBackStack()
                }
            }
        }
    }
}
