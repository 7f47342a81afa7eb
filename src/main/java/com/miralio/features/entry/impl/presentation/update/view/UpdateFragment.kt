/*
 * Shows the update screen as a Compose view through the top-level createComposeView, which takes
 * no fragment argument, only the flag and the content lambda.
 */
package com.miralio.features.entry.impl.presentation.update.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.miralio.core.presentation.di.DaggerBaseFragment
import app.compose2.createComposeView
import androidx.compose.runtime.internal.ComposableLambdaImpl
import javax.inject.Inject
import app.ui.compose3.ComposeLambda
import app.base3.MapViewModelFactory

class UpdateFragment : DaggerBaseFragment() {

    @Inject lateinit var viewModelFactory: MapViewModelFactory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The content is the composable lambda wrapping this fragment.
        return createComposeView(
            true,
            ComposableLambdaImpl(-1317396738, true, ComposeLambda(0, this))
        )
    }
}
