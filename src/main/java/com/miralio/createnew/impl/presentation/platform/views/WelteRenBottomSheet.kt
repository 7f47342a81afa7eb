/*
 * Bottom sheet for choosing a platform for a new account. Its Compose column shows a close button,
 * a centred heading, a subheading and a panel fed by PlatformPickerViewModel, which viewModels
 * builds from the injected factory. The close button and a selection from the panel both dismiss
 * the sheet.
 */
package com.miralio.createnew.impl.presentation.platform.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels

import com.miralio.commons.screen.dialog.bottomsheet.DaggerBaseBottomSheetFragment

import javax.inject.Inject

import navigation.GlobalNavigator

import platform.PlatformPickerViewModel

import ui.composeView

import com.miralio.core.presentation.mvvm.ViewModelFactory

internal class WelteRenBottomSheet : DaggerBaseBottomSheetFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: PlatformPickerViewModel by viewModels { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Runs on every view creation, before the composition is built, so the navigator is
        // attached again each time the view is recreated.
        GlobalNavigator.attach(this)

        return this.composeView {
            Column(
                modifier = Modifier
                    .navigationBarsPadding()
                    .padding(horizontal = 16.dp)
            ) {
                BottomSheetCloseButton(
                    modifier = Modifier.align(Alignment.End),
                    onClick = { dismiss() }
                )

                // Read during composition; when it is null the subheading falls back to the
                // formatted string resource.
                val accountTitle: String? = viewModel.accountTitle

                Spacer(modifier = Modifier.height(4.dp))

                Text.Title(
                    text = stringRes("create_account_bottomsheet_heading"),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                )

                // offset moves only the drawing by 8 dp and leaves the measured size unchanged, so
                // the 24 dp spacer below is placed from the unshifted position.
                Text.Normal(
                    text = accountTitle ?: stringRes(
                        id = "create_account_bottomsheet_subheading",
                        "Acme"
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .offset(y = 8.dp),
                    textAlign = TextAlign.Center,
                )

                Spacer(modifier = Modifier.height(24.dp))

                // The chosen platform is not read here; selection only closes the sheet.
                MT.Panel(
                    modifier = Modifier,
                    viewModel,
                    onPlatformSelected = { platform -> dismiss() }
                )

                Spacer(modifier = Modifier.height(24.dp))
            }
        }
    }
}
