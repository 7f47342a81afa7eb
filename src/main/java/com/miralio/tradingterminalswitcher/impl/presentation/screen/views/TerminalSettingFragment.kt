/*
 * Shows a settings screen built in compose: onCreateView returns a view produced by ComposeViews
 * from a content wrapper bound to this fragment, instead of inflating a layout.
 */
package com.miralio.tradingterminalswitcher.impl.presentation.screen.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.fenveren.FenveRenViewModel
import app.compose2.ComposeViews
import app.viewmodel.TerminalSettingContent
import com.miralio.commons.screen.fragment.DaggerBaseFragment
import javax.inject.Inject
import app.base3.MapViewModelFactory
import app.mapping2.ComposableContent

class TerminalSettingFragment : DaggerBaseFragment() {

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    private val viewModel: FenveRenViewModel by viewModels { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // A new view is built on every onCreateView call, and this fragment is passed to both the
        // helper and the content.
        return ComposeViews.create(
            this,
            true,
            ComposableContent(-1234907427, TerminalSettingContent(this, 0), true)
        )
    }
}
