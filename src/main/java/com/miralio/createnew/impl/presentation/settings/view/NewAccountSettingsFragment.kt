/*
 * Builds the fragment's view with Compose rather than a layout: onCreateView wraps a LambdaAdapter
 * holding this fragment in a ComposableBlock and returns the view that createComposeView produces.
 * Dagger fills viewModelFactory, but this class never reads it itself.
 */
package com.miralio.createnew.impl.presentation.settings.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base3.MapViewModelFactory
import app.compose2.createComposeView
import app.lambdas2.LambdaAdapter
import app.mapping2.ComposableBlock
import com.miralio.core.presentation.di.DaggerBaseFragment
import javax.inject.Inject

class NewAccountSettingsFragment : DaggerBaseFragment() {
    @Inject
    lateinit var viewModelFactory: MapViewModelFactory
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val content = LambdaAdapter(10, this)
        return createComposeView(true, ComposableBlock(-462925789, content, true))
    }
}
