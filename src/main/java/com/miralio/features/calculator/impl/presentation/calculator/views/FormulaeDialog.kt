/*
 * Bottom sheet that renders FormulaeScreen in a Compose view; it has no injected fields and reads
 * no arguments, so the default constructor is all it needs.
 */
package com.miralio.features.calculator.impl.presentation.calculator.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.miralio.core.presentation.BaseBottomSheetFragment
import app.compose2.createComposeView

class FormulaeDialog : BaseBottomSheetFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView(true) {
        FormulaeScreen()
    }
}
