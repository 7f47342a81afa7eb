/*
 * Shows the settings of an account being registered (currency, leverage, account name and
 * execution mode) and acts as the presenter's view. The presenter is attached in onViewCreated and
 * pushes values back through setCurrency, setExecutionMode and setLeverage, while every edit of
 * the name field goes to the presenter. Taps on the currency, leverage and execution mode rows go
 * to the hosting context, but only if it implements the matching nested listener interface. Info
 * taps open dialogs. When the view is torn down, the host is told the settings are set and the
 * presenter is destroyed.
 */
package com.miralio.android.pa.presentation.account.registration.settings

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.miralio.android.pa.R
import com.miralio.features.account.create.impl.databinding.FragmentNewAccountSettingsBinding
import com.miralio.android.pa.navigation.Navigator
import com.miralio.android.pa.presentation.account.InfoDialog
import com.miralio.android.pa.presentation.account.inputfilter.AccountNameInputFilter
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.topbar.TopBarOwner
import com.miralio.core.utils.Binding
import com.miralio.core.utils.getName
import com.miralio.features.account.executionmode.api.utils.provider.ExecutionModeStringProvider
import com.miralio.features.account.executionmode.impl.presetation.flows.informationflow.fragments.InformationExecutionModeFlowFragment
import com.miralio.features.account.executionmode.impl.presetation.flows.mt4alertinformation.fragments.MT4AlertInformationExecutionModeFlowFragment
import com.miralio.terminal.utils.toLeverageFormat

import javax.inject.Inject

class AccountSettingsFragment : DaggerViewBindingFragment<FragmentNewAccountSettingsBinding>(
    // Inflaters are cached per binding class; the first use looks up the binding's static inflate method
    Binding.inflaters.getOrPut(FragmentNewAccountSettingsBinding::class.java) {
        /**
         * Boolean::class.javaPrimitiveType is needed so the lookup matches the primitive boolean
         * parameter of the static inflate(LayoutInflater, ViewGroup, boolean); the boxed Boolean
         * class would not match.
         */
        val inflateMethod = FragmentNewAccountSettingsBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
        /**
         * The method is invoked with a null receiver because it is static, and with attachToParent
         * false so that the fragment machinery adds the view to the container itself.
         */
        val inflater: (LayoutInflater, ViewGroup?) -> FragmentNewAccountSettingsBinding = { layoutInflater, group ->
            inflateMethod.invoke(null, layoutInflater, group, false) as FragmentNewAccountSettingsBinding
        }
        inflater
    } as (LayoutInflater, ViewGroup?) -> FragmentNewAccountSettingsBinding
), AccountSettingsView {

    // The nested listener interfaces are meant for the host context. Each click handler checks the
    // context with "is", so a host that lacks an interface leaves that tap without effect.
    interface OnCurrencyClickListener {
        fun onCurrencyClick()
    }

    interface OnExecutionModeClickListener {
        fun onExecutionModeClick()
    }

    interface OnLeverageClickListener {
        fun onLeverageClick()
    }

    interface OnSettingsSetListener {
        fun onSettingsSet()
    }
    interface OnAccountTypeClickListener {
        fun onAccountTypeClick()
    }


    @Inject
    lateinit var executionModeStringProvider: ExecutionModeStringProvider

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var presenter: AccountSettingsPresenter

    private fun onCurrencyPanelClick(view: View?) {
        val context = context
        if (context is OnCurrencyClickListener) {
            context.onCurrencyClick()
        }
    }

    private fun onLeveragePanelClick(view: View?) {
        val context = context
        if (context is OnLeverageClickListener) {
            context.onLeverageClick()
        }
    }

    private fun onLeverageInfoClick(view: View?) {
        showLeverageInformation()
    }

    private fun onExecutionModeInfoClick(view: View?) {
        showExecutionModeInformation()
    }

    // onSettingsSet fires on every view destruction, after super, and before the presenter is
    // destroyed.
    override fun onDestroyView() {
        super.onDestroyView()
        val context = getContext()
        if (context is OnSettingsSetListener) {
            context.onSettingsSet()
        }
        presenter.destroy()
    }

    // Walks up from this fragment through parent fragments to the nearest TopBarOwner, falling
    // back to the activity. This runs on each resume, so the title and back arrow are restored
    // when the screen is returned to; without any owner, the top bar is left unchanged.
    override fun onResume() {
        super.onResume()
        var parent: Fragment? = this
        var topBarOwner: TopBarOwner? = null
        while (parent != null) {
            if (parent is TopBarOwner) {
                topBarOwner = parent
                break
            }
            parent = parent.parentFragment
        }

        if (topBarOwner == null) {
            topBarOwner = activity as? TopBarOwner
        }

        val topBar = topBarOwner?.topBar
        if (topBar != null) {
            val string = getString(R.string.account_settings_view_title)
            topBar.setTitle(string)
            topBar.setNavigationIcon(com.miralio.android.uikit.R.drawable.uikit_icon_arrow_left)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is registered only once the binding exists, so presenter callbacks into the
        // setters can reach the views.
        presenter.setView(this)
        binding.currencyPanelView.setOnClickListener { onCurrencyPanelClick(it) }
        binding.leveragePanelView.setOnClickListener { onLeveragePanelClick(it) }
        binding.leverageInfoView.setOnClickListener { onLeverageInfoClick(it) }
        // setFilters replaces the whole filter array, so any filters declared on the field
        // elsewhere are dropped in favour of AccountNameInputFilter alone.
        binding.accountNameView.setFilters(arrayOf<InputFilter>(AccountNameInputFilter()))
        binding.accountNameView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
            }

            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
            }

            // Fires on each change after filtering, including programmatic ones, and passes the
            // full current text rather than the changed slice.
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
                presenter.setAccountName(charSequence.toString())
            }
        })
        // The helper is used because setOnClickListener would force the container clickable;
        // setExecutionMode decides clickability instead.
        binding.executionModeContainer.setClickActionPreservingClickable {
            val context = getContext()
            if (context is OnExecutionModeClickListener) {
                context.onExecutionModeClick()
            }
        }
        binding.executionModeInfo.setOnClickListener { onExecutionModeInfoClick(it) }
    }

    override fun setCurrency(currency: String) {
        binding.currencyView.setText(currency)
    }

    override fun setExecutionMode(model: ExecutionModeModel) {
        // The first lambda handles the MT4 link: it informs the presenter, then opens the MT4 info
        // dialog. The second lambda reports closing to the presenter.
        setExecutionModeAlert(binding.executionModeAlert, executionModeStringProvider, model.alert, {
            presenter.onMT4LinkClick()
            showMT4ExecutionModeInfo()
        }, {
            presenter.onUserAbuserCloseClick()
        })
        binding.executionModeContainer.visibility = if (model.isVisible) View.VISIBLE else View.GONE
        binding.executionModeDivider.visibility = if (model.isVisible) View.VISIBLE else View.GONE
        binding.executionModeValue.setText(model.executionMode.getName(requireContext()))
        // Modifiable and fixed modes are mutually exclusive in the UI. For example, with
        // isModifiable false the container ignores taps, the arrow is gone and the info icon is
        // visible.
        binding.executionModeContainer.isClickable = model.isModifiable
        binding.executionModeArrow.visibility = if (model.isModifiable) View.VISIBLE else View.GONE
        binding.executionModeInfo.visibility = if (model.isModifiable) View.GONE else View.VISIBLE
    }

    override fun setLeverage(leverage: Long) {
        binding.leverageView.text = leverage.toLeverageFormat(requireContext())
    }

    override fun showMT4ExecutionModeInfo() {
        MT4AlertInformationExecutionModeFlowFragment.newInstance()
            .show(childFragmentManager, MT4AlertInformationExecutionModeFlowFragment::class.java.simpleName)
    }


    fun showExecutionModeInformation() {
        // Both execution mode dialogs use childFragmentManager with the class simple name as tag,
        // while the leverage dialog below goes on parentFragmentManager.
        InformationExecutionModeFlowFragment.newInstance().show(childFragmentManager, InformationExecutionModeFlowFragment::class.java.getSimpleName())
    }

    fun showLeverageInformation() {
        InfoDialog.getInstance(getString(R.string.info_view_title_leverage), getString(R.string.info_view_text_leverage)).show(parentFragmentManager, InfoDialog::class.java.simpleName)
    }

    // setOnClickListener marks a view clickable as a side effect, so the previous isClickable
    // value is saved first and restored afterwards.
    private fun View.setClickActionPreservingClickable(onClick: () -> Unit) {
        val previousState = this.isClickable
        setOnClickListener {
            onClick.invoke()
        }
        this.isClickable = previousState
    }
}
