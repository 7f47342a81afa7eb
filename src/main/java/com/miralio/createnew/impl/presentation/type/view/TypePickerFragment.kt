/*
 * Shows a Compose screen as this fragment's view: onCreateView wraps a LambdaAdapter holding the
 * fragment in a ComposableBlock and returns the view from ComposeViews.createComposeView, which
 * also receives the fragment itself. viewModelFactory is injected but not read in this class.
 */
package com.miralio.createnew.impl.presentation.type.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base3.MapViewModelFactory
import app.compose2.ComposeViews
import app.lambdas2.LambdaAdapter
import app.mapping2.ComposableBlock
import com.miralio.commons.screen.fragment.DaggerBaseFragment
import javax.inject.Inject

class TypePickerFragment: DaggerBaseFragment() {

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val content = LambdaAdapter(24, this)
        return ComposeViews.createComposeView(this, true, ComposableBlock(348253754, content, true))
    }
}
