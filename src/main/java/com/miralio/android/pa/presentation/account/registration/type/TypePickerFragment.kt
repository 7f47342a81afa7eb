/*
 * Shows account types as swipeable pages with a dot indicator, lets the user switch platform
 * through a bottom sheet, and passes the chosen type to the nearest parent fragment or activity
 * that implements TypePickerListener. Dagger injects the factories, navigator and presenter.
 * onViewCreated sets up insets, the top bar, the pager and the indicator before it attaches the
 * view to the presenter, which then drives showContent, showProgress and updateTitle. The continue
 * button indexes presenter.displayedAccountTypeDetails by the pager position, so that list and the
 * adapter items must stay in the same order and size.
 */
package com.miralio.android.pa.presentation.account.registration.type

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePaddingRelative
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.miralio.android.pa.R
import com.miralio.android.pa.api.model.AccountTypeDetails
import com.miralio.android.pa.api.model.Platform
import com.miralio.features.account.create.impl.databinding.FragmentAccountTypePickerBinding
import com.miralio.android.pa.navigation.Navigator
import com.miralio.android.pa.presentation.account.registration.type.factories.AccountTypeDetailsFactory
import com.miralio.android.pa.presentation.account.registration.type.factories.AccountTypeTitleFactory
import com.miralio.android.pa.presentation.account.registration.type.utils.TypePickerItemAdapter
import com.miralio.android.pa.presentation.account.registration.type.utils.TypePickerItemTransformer
import com.miralio.android.uikit.R as UiKitR
import com.miralio.android.uikit.utils.dpToPxf
import com.miralio.android.uikit.utils.setVisible
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.topbar.TopBarOwner
import com.miralio.core.utils.Binding
import com.miralio.core.utils.doOnDestroy
import com.miralio.core.utils.resolveColorAttribute
import com.miralio.core.widget.recycler.ListDelegationAdapter
import javax.inject.Inject
import kotlinx.coroutines.launch

// Reuses the cached inflater for the binding class or creates one that calls its static inflate method.
private fun bindingInflater(): (LayoutInflater, ViewGroup?) -> FragmentAccountTypePickerBinding {
    // Binding.inflaters is a map keyed by binding class, so each lookup after the first skips
    // reflection.
    val inflaters = Binding.inflaters
    val cached = inflaters[FragmentAccountTypePickerBinding::class.java]
    if (cached != null) {
        @Suppress("UNCHECKED_CAST")
        return cached as (LayoutInflater, ViewGroup?) -> FragmentAccountTypePickerBinding
    }
    // Looks up the generated static inflate(LayoutInflater, ViewGroup, boolean) by reflection;
    // getMethod throws NoSuchMethodException if that signature is absent.
    val method = FragmentAccountTypePickerBinding::class.java.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.javaPrimitiveType
    )
    // Always passes false for attachToParent, leaving the fragment framework to attach the
    // returned root view.
    val inflater: (LayoutInflater, ViewGroup?) -> FragmentAccountTypePickerBinding = { layoutInflater, root ->
        method.invoke(null, layoutInflater, root, false) as FragmentAccountTypePickerBinding
    }
    inflaters[FragmentAccountTypePickerBinding::class.java] = inflater
    return inflater
}

class TypePickerFragment : DaggerViewBindingFragment<FragmentAccountTypePickerBinding>(bindingInflater()), TypePickerView, WelteRenBottomSheet.WelteRenListener {

    @Inject
    lateinit var accountTypeDetailsFactory: AccountTypeDetailsFactory

    @Inject
    lateinit var accountTypeTitleFactory: AccountTypeTitleFactory

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var presenter: TypePickerPresenter

    /**
     * Lazy, so one adapter is built per fragment instance and reused if the view is recreated;
     * onDestroyView detaches it from the old pager.
     */
    private val adapter by lazy {
        ListDelegationAdapter(TypePickerItemAdapter())
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView, while the binding and pager are still reachable.
        presenter.destroy()
        binding.pager.adapter = null
        super.onDestroyView()
    }

    /**
     * Result of the platform bottom sheet opened by onSettingsClicked; the choice is forwarded
     * unchanged to the presenter.
     */
    override fun onPlatformPicked(platform: Platform) {
        presenter.onPlatformPicked(platform)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupInsets()
        setupViews()

        // Called last, so any presenter callback finds the pager, adapter and indicator already
        // set up.
        presenter.setView(this)
    }

    override fun showContent(items: List<AccountTypeDetails>) {
        // An empty list hides the continue button as well, so a click can never index into an
        // empty list.
        listOf(binding.content, binding.continueButton).forEach {
            it.setVisible(items.isNotEmpty())
        }
        // Item mapping runs in a coroutine tied to the view lifecycle, so it is cancelled if the
        // view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            adapter.setItems(items.map { accountTypeDetailsFactory.create(requireActivity(), it) })
        }
    }

    override fun showProgress(visible: Boolean) {
        binding.loader.setVisible(visible)
    }

    override fun updateTitle(isReal: Boolean, platform: Platform) {
        activity?.title = accountTypeTitleFactory.create(requireActivity(), isReal, platform)
    }

    private fun findTypePickerListener(): TypePickerListener? {
        // The first ancestor implementing the listener wins, then the activity; with none, the
        // continue click does nothing.
        var parentFragment = parentFragment
        while (parentFragment != null) {
            if (parentFragment is TypePickerListener) {
                return parentFragment
            }
            parentFragment = parentFragment.parentFragment
        }
        return activity as? TypePickerListener
    }

    private fun setupIndicator() {
        binding.indicator.apply {
            setDotUnselectedFillColor(resolveColorAttribute(UiKitR.attr.color_other_dot_resting, requireContext()))
            setDotSelectedFillColor(resolveColorAttribute(UiKitR.attr.color_other_dot_active, requireContext()))
            setDotSelectedStrokeColor(Color.TRANSPARENT)
            setDotUnselectedStrokeColor(Color.TRANSPARENT)
            setup(binding.pager)
        }
    }

    private fun setupInsets() {
        // Each listener keeps an applied flag so the system bar inset is added only once. For
        // example, a 16px margin with a 48px bottom bar becomes 64px, and later dispatches leave
        // it unchanged instead of growing it.
        ViewCompat.setOnApplyWindowInsetsListener(binding.continueButton, object : OnApplyWindowInsetsListener {
            var applied = false
            override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
                val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                if (applied) {
                    return insets
                }
                // Throws ClassCastException unless the button's parent supplies
                // MarginLayoutParams.
                val params = v.layoutParams as MarginLayoutParams
                val bottom = params.bottomMargin + systemBarsInsets.bottom
                val top = params.topMargin
                val start = params.marginStart
                val end = params.marginEnd
                // Start, top and end are written back with their own values; only the bottom
                // margin changes.
                params.apply {
                    marginStart = start
                    topMargin = top
                    marginEnd = end
                    bottomMargin = bottom
                }
                v.layoutParams = params
                applied = true
                return insets
            }
        })
        ViewCompat.setOnApplyWindowInsetsListener(binding.content, object : OnApplyWindowInsetsListener {
            var applied = false
            override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
                val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                if (applied) {
                    return insets
                }
                // The content view takes the inset as padding rather than margin, guarded by the
                // same once-only flag.
                val bottom = v.paddingBottom + systemBarsInsets.bottom
                v.updatePaddingRelative(bottom = bottom)
                applied = true
                return insets
            }
        })
    }

    private fun setupPager() {
        binding.pager.apply {
            // The transformer receives 32dp already converted to pixels.
            setPageTransformer(TypePickerItemTransformer(this@TypePickerFragment.dpToPxf(32)))
            adapter = this@TypePickerFragment.adapter
            // Keeps one neighbouring page on each side laid out, so adjacent pages are ready while
            // swiping.
            offscreenPageLimit = 1
        }
    }

    private fun setupTopBar() {
        // The sequence starts at this fragment and walks up its parents; the first TopBarOwner
        // wins, otherwise the activity is used, and if that is not one either the method returns
        // without touching any bar.
        val fragment = (generateSequence<Fragment>(this) {
            it.parentFragment
        }).find {
            it is TopBarOwner
        } ?: activity
        val topBar = (fragment as? TopBarOwner)?.topBar ?: return
        topBar.apply {
            setTitle(getString(R.string.account_settings_view_title))
            setNavigationIcon(UiKitR.drawable.uikit_icon_x)
            // Clears action views left by other screens before adding the settings icon.
            removeAllActionViews()
            addActionView(UiKitR.drawable.uikit_icon_settings).setOnClickListener {
                onSettingsClicked(it)
            }
            // When the view lifecycle ends, the action view at index 0 is removed, which is the
            // one added above when no other action views were added later.
            viewLifecycleOwner.lifecycle.doOnDestroy {
                removeActionView(0)
            }
        }
    }

    private fun setupViews() {
        setupTopBar()
        setupPager()
        setupIndicator()

        binding.continueButton.setOnClickListener {
            // The pager index is used directly on the presenter's list, so it throws if that list
            // is shorter than the adapter's items.
            val accountTypeDetails = presenter.displayedAccountTypeDetails[binding.pager.currentItem]
            findTypePickerListener()?.onTypePicked(accountTypeDetails)
        }
        binding.contractSpecificationButton.setOnClickListener {
            presenter.onContractSpecificationsClicked()
        }
    }

    private fun onSettingsClicked(view: View) {
        // Passes the current platform to the sheet; the user's choice comes back through
        // onPlatformPicked.
        WelteRenBottomSheet.show(presenter.platform, childFragmentManager)
    }

    /**
     * Implemented by an ancestor fragment or the activity, located by findTypePickerListener.
     */
    interface TypePickerListener {
        fun onTypePicked(accountTypeDetails: AccountTypeDetails)
    }
}
