/*
 * Collects a password on a registration screen and passes it to PasswordsPresenter, which calls
 * back through PasswordsView. The binding is built by a reflective inflater that is cached in
 * Binding.inflaters. On view creation the fragment sets up keyboard insets, wires the submit and
 * generate buttons, then calls setView on the presenter. The instance is retained, so
 * onDestroyView destroys the presenter and the next onViewCreated binds it again.
 */
package com.miralio.android.pa.presentation.account.registration.passwords

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.android.pa.R
import com.miralio.android.pa.analytics.GeneratePasswordClickedEvent
import com.miralio.android.pa.analytics.AlnoTroFailEvent
import com.miralio.android.pa.databinding.FragmentAccountPasswordsBinding
import com.miralio.android.pa.navigation.Navigator
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.insets.moveSmoothlyDuringOpeningKeyboard
import com.miralio.core.presentation.insets.keepFocusOnDuringMovingKeyboard
import com.miralio.core.presentation.insets.setRootViewDeferringInsetsCallback
import com.miralio.core.presentation.topbar.TopBarOwner
import com.miralio.core.utils.Binding
import com.miralio.core.utils.clearErrorOnTextChanged
import javax.inject.Inject

// Returns the cached inflater for the binding, creating and caching a reflective one on first use
@Suppress("UNCHECKED_CAST")
private fun bindingInflater(): (LayoutInflater, ViewGroup?) -> FragmentAccountPasswordsBinding {
    // The inflater is looked up by binding class in the shared Binding.inflaters map, so
    // reflection runs only the first time.
    val inflaters = Binding.inflaters
    val cached = inflaters[FragmentAccountPasswordsBinding::class.java]
    if (cached != null) {
        return cached as (LayoutInflater, ViewGroup?) -> FragmentAccountPasswordsBinding
    }
    // This resolves the generated static inflate(LayoutInflater, ViewGroup, boolean) method and
    // throws if it does not exist.
    val method = FragmentAccountPasswordsBinding::class.java.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.javaPrimitiveType
    )
    // The lambda passes false for attachToParent, so the root view is not added to the container.
    val inflater: (LayoutInflater, ViewGroup?) -> FragmentAccountPasswordsBinding = { layoutInflater, group ->
        method.invoke(null, layoutInflater, group, false) as FragmentAccountPasswordsBinding
    }
    // Storing the lambda here lets later instances skip the getMethod lookup.
    inflaters[FragmentAccountPasswordsBinding::class.java] = inflater
    return inflater
}

/**
 * Fragment for a user's trading password
 * Just updates UI, all work is being handled in PasswordsPresenter
 */
class PasswordsFragment : DaggerViewBindingFragment<FragmentAccountPasswordsBinding>(bindingInflater()), PasswordsView {

    /**
     * setView is called on this presenter in onViewCreated, and destroy is called in
     * onDestroyView.
     */
    @Inject
    lateinit var presenter: PasswordsPresenter

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var appAnalytics: AppAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A retained instance keeps its injected fields across configuration changes, but its
        // views are still recreated.
        retainInstance = true
    }

    override fun onDestroyView() {
        // Because the instance is retained, this runs on every view teardown, not only when the
        // fragment is finally destroyed.
        presenter.destroy()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Only set the title when hosted directly by the activity's fragment manager
        if (requireActivity().supportFragmentManager == parentFragmentManager) {
            // The check above means parentFragment is null here, so the sequence only tests this
            // fragment and then the activity, and the first TopBarOwner wins.
            val topBarOwner = generateSequence(this as Fragment?) { it.parentFragment }
                .plus(activity)
                .filterIsInstance<TopBarOwner>()
                .firstOrNull()

            // If no owner is found, the title is left unchanged.
            topBarOwner?.topBar?.apply {
                title = getString(R.string.account_passwords_view_title)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // Focus is cleared first, and then the current field text is sent to the presenter.
        binding.startView.setOnClickListener {
            view.findFocus()?.clearFocus()
            submitPassword()
        }

        binding.generatePasswordButton.setOnClickListener {
            appAnalytics.sendEvent(GeneratePasswordClickedEvent)
            // The visibility toggle is turned on so the generated password can be revealed.
            binding.passwordTextInputLayout.isPasswordVisibilityToggleEnabled = true
            val password: String = presenter.generatePassword()
            binding.passwordView.setText(password)
        }
        // The presenter is bound only after the listeners are in place, and it needs the view
        // before any callbacks arrive.
        presenter.setView(this)
        binding.passwordTextInputLayout.clearErrorOnTextChanged(binding.passwordView)
    }

    private fun setupViews() {
        binding.root.setRootViewDeferringInsetsCallback()
        binding.startView.moveSmoothlyDuringOpeningKeyboard()
        binding.passwordView.keepFocusOnDuringMovingKeyboard()
    }

    override fun showCreatingWaiting() {
        binding.startView.setLoaderVisible(true)
    }

    override fun hideCreatingWaiting() {
        binding.startView.setLoaderVisible(false)
    }

    /**
     * An analytics event carrying the error text is sent every time a field error is shown.
     */
    override fun showPasswordError(error: String) {
        appAnalytics.sendEvent(AlnoTroFailEvent(error))
        binding.passwordTextInputLayout.error = error
        // Focus moves back to the password field so it can be corrected.
        binding.passwordView.requestFocus()
    }

    override fun onComplete() {
        // Dismiss the hosting dialog, if there is one
        (parentFragment as? DialogFragment)?.dismissAllowingStateLoss()
    }

    private fun submitPassword() {
        // The raw text is sent as it is, so an empty field sends an empty string.
        presenter.setPassword(binding.passwordView.text.toString())
    }
}
