/*
 * Bottom sheet dialog fragment whose content is a Compose view that obtains an
 * AccountKindViewModel through the injected factory. Injection runs in onAttach, before onCreate,
 * so viewModelFactory is set by the time the composition first asks for the view model. The style
 * is set in onCreate before the dialog is built, and the shared sheet behaviour is applied on
 * every resume.
 */
package com.miralio.createnew.impl.presentation.kind.views

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.viewmodel.compose.viewModel

import bottomsheet.BottomSheetUtils

import com.miralio.core.presentation.BaseBottomSheetFragment

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import ui.composeView

import com.miralio.core.presentation.mvvm.ViewModelFactory

internal class AccountKindDialog : BaseBottomSheetFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must follow super.onAttach and precede any use of viewModelFactory.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            2132017175
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return this.composeView {
            // The initializer runs only when the current ViewModelStore has no instance yet, so
            // the factory is not called again on recomposition.
            val viewModel: AccountKindViewModel = viewModel {
                viewModelFactory.get(AccountKindViewModel::class)
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so the behaviour is applied again after the fragment comes back to
        // the foreground.
        BottomSheetUtils.applyBehavior(this, true)
    }
}
