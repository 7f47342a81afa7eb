/*
 * Bottom sheet that renders ExdScreen in a Compose view and hands it the injected router, which
 * must be set before onCreateView because reading an unset lateinit throws.
 */
package com.miralio.features.calculator.impl.presentation.calculator.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.di.providers2.LeverageRepository
import com.miralio.core.presentation.di.DaggerBaseBottomSheetFragment
import app.compose2.createComposeView
import javax.inject.Inject

class ExdDialog : DaggerBaseBottomSheetFragment() {

    @Inject
    lateinit var router: LeverageRepository

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView(true) {
        ExdScreen(router)
    }
}
