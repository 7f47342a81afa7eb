/*
 * Hosts the account settings screen: it binds the layout's container, the submit button and the
 * child AccountSettingsFragment's name field to GlobalNavigator, and mirrors
 * SettingsViewModel.isSubmitEnabled onto the button, whose clicks call submit. The child fragment
 * must already be attached with its view created when onViewCreated runs, or first throws
 * NoSuchElementException and requireView throws IllegalStateException.
 */
package com.miralio.createnew.impl.presentation.settings

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout

import androidx.fragment.app.viewModels

import com.miralio.android.uikit.widgets.buttons.TextButton
import com.miralio.commons.screen.fragment.DaggerBaseFragment
import com.miralio.createnew.impl.R

import flows.collectWithLifecycle

import javax.inject.Inject

import navigation.GlobalNavigator

import settings.SettingsViewModel

import com.miralio.core.presentation.mvvm.ViewModelFactory

internal class SettingsWrapperFragment :
    DaggerBaseFragment(2131558679) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: SettingsViewModel by viewModels { viewModelFactory }

    /**
     * Looked up again on every access, so it follows the current view; reading it while there is
     * no view throws.
     */
    private val submitButton: TextButton
        get() = requireView().findViewById(R.id.create_account_settings_submit)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val container: LinearLayout =
            requireView().findViewById(R.id.create_account_settings_fragments_container)

        GlobalNavigator.bindContainer(container)
        GlobalNavigator.bindButton(submitButton)

        // first throws if no AccountSettingsFragment is among the child fragments at this point.
        val fragment = childFragmentManager.fragments
            .first { it is AccountSettingsFragment }

        val nameInputField: EditText =
            fragment.requireView().findViewById(R.id.settings_account_name_field)

        GlobalNavigator.bindInput(nameInputField)

        submitButton.setOnClickListener { viewModel.submit() }

        // Collection is scoped to viewLifecycleOwner, so updates target the current view's button.
        collectWithLifecycle(viewLifecycleOwner, viewModel.isSubmitEnabled) { valid ->
            submitButton.isEnabled = valid
        }
    }
}
