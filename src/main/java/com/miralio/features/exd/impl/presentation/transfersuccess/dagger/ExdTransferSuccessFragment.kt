package com.miralio.features.exd.impl.presentation.transfersuccess

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.miralio.android.uikit.utils.NessyTheme
import com.miralio.commons.compose.composed
import com.miralio.core.presentation.di.DaggerBaseBottomSheetFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import javax.inject.Inject

class ExdTransferSuccessFragment : DaggerBaseBottomSheetFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel by viewModels<ExdTransferSuccessViewModel> { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = composed {
        NessyTheme {
            ExdTransferSuccessScreen(
                onContinue = {
                    viewModel.onContinue()
                    dismiss()
                }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent once per display, not again after recreation.
        if (savedInstanceState == null) {
            viewModel.onOpen()
        }
    }
}
