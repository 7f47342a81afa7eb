/*
 * Shows a bottom sheet offering demo, real and social trading account choices, and routes the
 * chosen type onward. Dagger injects the view model factory, the navigators and analytics in
 * onAttach. The layout binding comes from an inflater that is built by reflection and cached per
 * binding class. onViewCreated wires the three click handlers, and each click funnels into
 * selectAccountType. That method hands the type to the nearest OnSelectListener among the parent
 * fragments or the activity, or else opens the matching screen itself, and then dismisses the
 * dialogs. The social trading row is shown or hidden from a flag that the view model publishes.
 */
package com.miralio.createnew.impl.presentation.kind

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.miralio.android.pa.presentation.account.accounts.model.SelectedAccountType
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.analytics.api.Event
import com.miralio.core.presentation.ViewBindingBottomSheetDialogFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.Binding
import com.miralio.core.utils.dismissAllDialogs
import com.miralio.createnew.api.CreateNewAccountNavigator
import com.miralio.features.account.create.impl.databinding.DialogAccountKindBinding
import com.miralio.features.socialtrading.api.SocialTradingNavigator
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class AccountKindDialog : ViewBindingBottomSheetDialogFragment<DialogAccountKindBinding>(
    // Cached binding inflater, created over the binding's static inflate method on first use
    Binding.inflaters.getOrPut(DialogAccountKindBinding::class.java) {
        /**
         * Looks up the binding's static inflate(LayoutInflater, ViewGroup, boolean) once, so the
         * cached lambda can reuse the same Method.
         */
        val inflateMethod = DialogAccountKindBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
        /**
         * Invokes with a null receiver because inflate is static, and passes false so the inflated
         * view is not attached to the group.
         */
        val inflater: (LayoutInflater, ViewGroup?) -> DialogAccountKindBinding = { layoutInflater, group ->
            inflateMethod.invoke(null, layoutInflater, group, false) as DialogAccountKindBinding
        }
        inflater
    } as (LayoutInflater, ViewGroup?) -> DialogAccountKindBinding
) {

    @Inject lateinit var factory: ViewModelFactory
    // The delegate is lazy, so factory is first read when onViewCreated touches viewModel, after
    // onAttach has injected it.
    private val viewModel by viewModels<AccountKindViewModel> { factory }

    @Inject lateinit var createNewAccountNavigator: CreateNewAccountNavigator
    @Inject lateinit var socialTradingNavigator: SocialTradingNavigator

    @Inject lateinit var appAnalytics: AppAnalytics

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before onViewCreated reads viewModel, or the lateinit factory throws
        // UninitializedPropertyAccessException.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(
            DialogFragment.STYLE_NORMAL,
            com.miralio.commons.core.R.style.AppBottomSheetDialogTheme
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.demoAccountView.setOnClickListener(::onDemoAccountClicked)
        binding.realAccountView.setOnClickListener(::onRealAccountClicked)
        binding.stAccountView.setOnClickListener(::onSocialTradingAccountClicked)

        subscribe(viewModel.socialTradingAccountVisibility, ::updateSocialTradingAccountState)
    }

    private fun onDemoAccountClicked(v: View?) {
        selectAccountType(SelectedAccountType.DEMO)
    }

    private fun onRealAccountClicked(v: View?) {
        selectAccountType(SelectedAccountType.REAL)
    }

    private fun onSocialTradingAccountClicked(view: View?) {
        appAnalytics.sendEvent(Event("create_st_account_clicked"))
        selectAccountType(SelectedAccountType.SOCIAL_TRADING)
    }

    private fun openSelectedAccount(selectedAccountType: SelectedAccountType) {
        // Any other SelectedAccountType value falls to else and opens nothing.
        when (selectedAccountType) {
            SelectedAccountType.DEMO -> createNewAccountNavigator.openCreateDemoAccount(requireActivity())
            SelectedAccountType.REAL -> createNewAccountNavigator.openCreateRealAccount(requireActivity())
            SelectedAccountType.SOCIAL_TRADING -> socialTradingNavigator.open(requireActivity())
            else -> Unit
        }
    }

    private fun selectAccountType(selectedAccountType: SelectedAccountType) {
        // Walks from this fragment up through parentFragment until it reaches null, takes the
        // first OnSelectListener it finds, and falls back to the activity. For example, if parent
        // fragment A implements the listener, A receives the type and this dialog opens no screen.
        val listener =
            generateSequence(this as Fragment) { it.parentFragment }
                .firstOrNull { it is OnSelectListener } as? OnSelectListener
                ?: activity as? OnSelectListener

        if (listener != null) listener.onSelect(selectedAccountType)
        else openSelectedAccount(selectedAccountType)

        // Runs in both branches, so the sheet closes whether a listener took the choice or a
        // navigator opened a screen.
        requireActivity().supportFragmentManager.dismissAllDialogs()
    }

    private fun updateSocialTradingAccountState(enabled: Boolean) {
        binding.stAccountGroup.isVisible = enabled
    }

    interface OnSelectListener {
        fun onSelect(selectedAccountType: SelectedAccountType)
    }
}
