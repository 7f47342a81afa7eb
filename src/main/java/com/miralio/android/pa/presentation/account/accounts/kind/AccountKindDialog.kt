/*
 * Shows a bottom sheet where the user picks a demo, real or social trading account. Injection runs
 * on attach. View creation then wires the three options and ties the social trading row's
 * visibility to the view model's flow. A pick goes to the nearest OnSelectListener among this
 * fragment, its parents and its activity; if none exists, account creation opens directly. Dialogs
 * are dismissed afterwards in either case.
 */
package com.miralio.android.pa.presentation.account.accounts.kind

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.analytics.api.Event
import com.miralio.features.account.create.impl.databinding.DialogAccountKindBinding
import com.miralio.android.pa.navigation.Navigator
import com.miralio.android.pa.presentation.account.accounts.model.SelectedAccountType
import com.miralio.createnew.impl.presentation.kind.AccountKindViewModel
import com.miralio.commons.core.R
import com.miralio.core.presentation.ViewBindingBottomSheetDialogFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.Binding
import com.miralio.core.utils.dismissAllDialogs
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class AccountKindDialog :
    ViewBindingBottomSheetDialogFragment<DialogAccountKindBinding>(
        // The reflective inflate lookup is cached per binding class
        Binding.inflaters.getOrPut(DialogAccountKindBinding::class.java) {
            /**
             * The signature must match the binding's static inflate(LayoutInflater, ViewGroup,
             * boolean), or getMethod throws NoSuchMethodException.
             */
            val inflateMethod = DialogAccountKindBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            /**
             * The receiver is null because inflate is static, and attachToParent is false, so the
             * inflated root is not added to the parent here.
             */
            val inflater: (LayoutInflater, ViewGroup?) -> ViewBinding = { layoutInflater, parent ->
                inflateMethod.invoke(null, layoutInflater, parent, false) as DialogAccountKindBinding
            }
            inflater
        } as (LayoutInflater, ViewGroup?) -> DialogAccountKindBinding
    ) {

    // These injected fields are set in onAttach, so they must not be read before the fragment is
    // attached. The factory is first needed when viewModel is accessed.
    @Inject
    lateinit var factory: ViewModelFactory
    @Inject
    lateinit var navigator: Navigator
    @Inject
    lateinit var appAnalytics: AppAnalytics

    // The view model is created lazily through the injected factory, so it first exists when
    // onViewCreated subscribes to it.
    private val viewModel: AccountKindViewModel by viewModels { factory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs before onCreate and onViewCreated, so onViewCreated can use viewModel and
        // the click handlers can use navigator and appAnalytics.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the bottom sheet theme here because setStyle only takes effect before the dialog is
        // created.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.demoAccountView.setOnClickListener(::onDemoAccountClick)
        binding.realAccountView.setOnClickListener(::onRealAccountClick)
        binding.stAccountView.setOnClickListener(::onSocialTradingAccountClick)

        // The row starts hidden because the flow starts false, and it appears once the feature
        // check reports true.
        subscribe(viewModel.socialTradingAccountVisibility, ::updateSocialTradingAccountState)
    }

    private fun onDemoAccountClick(view: View) {
        selectAccountType(SelectedAccountType.DEMO)
    }

    private fun onRealAccountClick(view: View) {
        selectAccountType(SelectedAccountType.REAL)
    }

    private fun onSocialTradingAccountClick(view: View) {
        // Only the social trading option sends an analytics event, and it does so before the
        // selection is handled.
        appAnalytics.sendEvent(Event("create_st_account_clicked"))
        selectAccountType(SelectedAccountType.SOCIAL_TRADING)
    }

    /**
     * Opens account creation for the selected account type.
     */
    private fun navigateToCreateAccount(selectedAccountType: SelectedAccountType) {
        // The boolean passed to toCreateAccount separates the two cases: false for DEMO and true
        // for REAL.
        when (selectedAccountType) {
            SelectedAccountType.DEMO -> navigator.toCreateAccount(requireActivity(), false)
            SelectedAccountType.REAL -> navigator.toCreateAccount(requireActivity(), true)
            SelectedAccountType.SOCIAL_TRADING -> navigator.toCreateSocialTradingAccount(requireActivity())
            else -> return
        }
    }

    private fun selectAccountType(selectedAccountType: SelectedAccountType) {
        // Look for a listener on this fragment and its ancestors, then on the activity
        var fragment: Fragment? = this
        // For example, if a parent fragment implements OnSelectListener, the loop stops at that
        // parent. If nothing in the chain does, fragment ends as null and the activity is tried
        // next.
        while (fragment != null && fragment !is OnSelectListener) {
            fragment = fragment.parentFragment
        }
        (fragment as? OnSelectListener
            ?: activity as? OnSelectListener)?.onSelect(selectedAccountType)
            ?: navigateToCreateAccount(selectedAccountType)

        // Runs after either path, whether a listener took the selection or navigation started.
        requireActivity().supportFragmentManager.dismissAllDialogs()
    }

    private fun updateSocialTradingAccountState(isVisible: Boolean) {
        // Toggles the whole group, and a false value sets it to GONE.
        binding.stAccountGroup.isVisible = isVisible
    }

    /**
     * Receives the account type picked in this dialog.
     */
    interface OnSelectListener {
        /**
         * Called once per pick, before dialogs are dismissed. Implementing it replaces the default
         * navigation in navigateToCreateAccount.
         */
        fun onSelect(selectedAccountType: SelectedAccountType)
    }
}
