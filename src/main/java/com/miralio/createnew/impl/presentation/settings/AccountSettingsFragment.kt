/*
 * Shows the new-account settings screen. It forwards clicks and account-name edits to the injected
 * presenter, and implements AccountSettingsView so the presenter can push currency, leverage and
 * execution-mode display back to it. The view binding is inflated through a reflective inflate
 * lookup that is cached once per binding class. onViewCreated attaches the presenter after the
 * toolbar is set up and before the listeners are added, and onDestroyView destroys the presenter
 * after the base class has finished.
 */
package com.miralio.createnew.impl.presentation.settings

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import account4.Leverage
import com.miralio.evririx.api.factory.LeverageFormatter
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.utils.Binding
import com.miralio.core.utils.getName
import com.miralio.core.utils.scheduleEnterTransitionAfterOnDraw
import com.miralio.features.account.create.impl.R
import com.miralio.features.account.create.impl.databinding.FragmentNewAccountSettingsBinding
import com.miralio.features.account.executionmode.api.utils.provider.ExecutionModeStringProvider
import java.lang.reflect.Method
import javax.inject.Inject

internal class AccountSettingsFragment :
    DaggerViewBindingFragment<FragmentNewAccountSettingsBinding>(
        // Cached reflective inflater of the view binding
        Binding.inflaters.getOrPut(FragmentNewAccountSettingsBinding::class.java) {
            /**
             * Looks up the generated binding's static inflate(LayoutInflater, ViewGroup, boolean).
             * getOrPut runs this lookup only when the class has no cached inflater yet.
             */
            val inflateMethod: Method = FragmentNewAccountSettingsBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            /**
             * The null receiver works because inflate is static. Passing false for attachToParent
             * leaves attaching the root view to the fragment.
             */
            val inflate: (LayoutInflater, ViewGroup?) -> FragmentNewAccountSettingsBinding =
                { layoutInflater, group ->
                    inflateMethod.invoke(null, layoutInflater, group, false) as FragmentNewAccountSettingsBinding
                }
            inflate
        } as (LayoutInflater, ViewGroup?) -> FragmentNewAccountSettingsBinding
    ), AccountSettingsView {
    // Reads binding on every access, so it only works while the view exists.
    private val toolbarView get() = binding.toolbarView

    @Inject
    lateinit var executionModeStringProvider: ExecutionModeStringProvider

    @Inject
    lateinit var leverageFormatter: LeverageFormatter

    @Inject
    lateinit var presenter: AccountSettingsPresenter

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.destroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        scheduleEnterTransitionAfterOnDraw()

        toolbarView.setTitle(getString(R.string.account_settings_view_title))
        toolbarView.setNavigationIconClickListener { presenter.onBackButtonClicked() }
        presenter.setView(this)

        binding.currencyPanelView.setOnClickListener(::onCurrencyPanelClick)
        binding.leveragePanelView.setOnClickListener(::onLeveragePanelClick)
        // Assigning the array replaces any filters already on the view, such as a length limit set
        // in the layout.
        binding.accountNameView.filters = arrayOf(AccountNameInputFilter())
        binding.accountNameView.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // This runs after the input filter, so the presenter receives the full text without
            // the removed characters on every change.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                presenter.setAccountName(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        // Uses the helper so the container's clickable state from the layout survives;
        // setExecutionMode later sets it from isModifiable.
        binding.executionModeContainer.setClickListenerPreservingClickable { presenter.onExecutionModeClick() }
        binding.executionModeInfo.setOnClickListener(::onExecutionModeInfoClick)
    }

    private fun onCurrencyPanelClick(view: View) {
        presenter.onCurrencyClicked()
    }

    private fun onLeveragePanelClick(view: View) {
        presenter.onLeverageClicked()
    }

    private fun onExecutionModeInfoClick(view: View) {
        presenter.onExecutionModeInfoClicked()
    }

    override fun setCurrency(currency: String) {
        binding.currencyView.text = currency
    }

    override fun setExecutionMode(model: ExecutionModeModel) {
        binding.executionModeAlert.setExecutionModeAlert(
            executionModeStringProvider = executionModeStringProvider,
            alertType = model.alert,
            onMT4LinkClick = { presenter.onMT4LinkClick() },
            onUserAbuserCloseClick = { presenter.onUserAbuserCloseClick() },
        )
        // Container and divider follow isVisible. isModifiable shows the arrow and allows clicks;
        // otherwise the info icon is shown instead.
        binding.executionModeContainer.isVisible = model.isVisible
        binding.executionModeDivider.isVisible = model.isVisible
        binding.executionModeValue.text = model.executionMode.getName(requireContext())
        binding.executionModeContainer.isClickable = model.isModifiable
        binding.executionModeArrow.isVisible = model.isModifiable
        binding.executionModeInfo.isVisible = !model.isModifiable
    }

    override fun setLeverage(leverage: Long) {
        // Wraps the raw Long in Leverage for the formatter. requireActivity throws
        // IllegalStateException if the fragment is not attached.
        binding.leverageView.text = leverageFormatter.format(
            leverage = Leverage(leverage),
            context = requireActivity()
        )
    }

    // View.setOnClickListener also makes the view clickable, so the earlier flag is saved and put
    // back afterwards.
    private fun View.setClickListenerPreservingClickable(onClick: () -> Unit) {
        val prevState = isClickable
        setOnClickListener { onClick() }
        isClickable = prevState
    }
}
