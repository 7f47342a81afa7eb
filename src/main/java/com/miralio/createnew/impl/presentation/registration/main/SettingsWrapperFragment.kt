/*
 * Wraps the account settings screen, held as a child fragment, and adds a start button that moves
 * the flow to password entry through NewAccountRouter. Each view is looked up again on every
 * access, so the getters work only while the views exist. The name field is taken from the child
 * fragment's view, not this fragment's.
 */
package com.miralio.createnew.impl.presentation.registration.main

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.miralio.android.uikit.widgets.buttons.TextButton
import com.miralio.core.presentation.di.DaggerBaseFragment
import com.miralio.core.presentation.insets.keepFocusOnDuringMovingKeyboard
import com.miralio.core.presentation.insets.moveSmoothlyDuringOpeningKeyboard
import com.miralio.core.presentation.insets.setRootViewDeferringInsetsCallback
import com.miralio.createnew.impl.presentation.registration.main.navigator.NewAccountRouter
import com.miralio.createnew.impl.presentation.settings.AccountSettingsFragment
import com.miralio.features.account.create.impl.R

import javax.inject.Inject

class SettingsWrapperFragment : DaggerBaseFragment(
    contentLayoutId = R.layout.fragment_wrapper
) {
    @Inject lateinit var newAccountRouter: NewAccountRouter

    private val startView: TextButton
        get() = requireView().findViewById(R.id.startView)

    private val accountNameView: EditText
        get() = findAccountSettingsFragment().requireView().findViewById(R.id.accountNameView)

    private val rootLayout: LinearLayout
        get() = requireView().findViewById(R.id.newAccountRoot)

    /**
     * Throws NoSuchElementException if no AccountSettingsFragment has been added to
     * childFragmentManager.
     */
    private val accountSettingsFragment
        get() = childFragmentManager.fragments.first { it is AccountSettingsFragment }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs inside onViewCreated, so the child fragment's view must already exist here, or
        // requireView in accountNameView throws IllegalStateException.
        setupKeyboardHandling()
        startView.setOnClickListener(::onStartClicked)
    }

    private fun onStartClicked(view: View) {
        newAccountRouter.showPasswords()
    }

    private fun setupKeyboardHandling() {
        rootLayout.setRootViewDeferringInsetsCallback()
        startView.moveSmoothlyDuringOpeningKeyboard()
        accountNameView.keepFocusOnDuringMovingKeyboard()
    }

    private fun findAccountSettingsFragment(): Fragment = accountSettingsFragment
}
