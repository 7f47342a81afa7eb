/*
 * Shows a screen where the user pages through account type cards, with a dot indicator, a toolbar
 * with a settings action, and a continue button. The view binding is built from the binding
 * class's static inflate method, found by reflection and cached. onViewCreated sets up insets and
 * views before attaching the fragment to the presenter. The presenter then drives the screen
 * through showContent, showProgress, showError and updateTitle, and user actions are passed back
 * to it. System bar insets are added once each to the toolbar, the continue button and the
 * content.
 */
package com.miralio.createnew.impl.presentation.type

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.marginBottom
import androidx.core.view.marginEnd
import androidx.core.view.marginStart
import androidx.core.view.marginTop
import androidx.core.view.updateLayoutParams
import androidx.core.view.updateMarginsRelative
import androidx.core.view.updatePaddingRelative
import androidx.lifecycle.lifecycleScope
import com.miralio.android.pa.api.model.AccountTypeDetails
import com.miralio.android.pa.api.model.Platform
import com.miralio.android.uikit.R
import com.miralio.android.uikit.utils.dpToPxf
import com.miralio.android.uikit.utils.setVisible
import com.miralio.android.uikit.widgets.topbar.TopBarView
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.errors.ErrorShowType
import com.miralio.core.presentation.state.ViewStatus
import com.miralio.core.utils.Binding
import com.miralio.core.utils.doOnDestroy
import com.miralio.core.utils.resolveColorAttribute
import com.miralio.core.utils.scheduleEnterTransitionAfterOnDraw
import com.miralio.core.widget.recycler.DelegationAdapter
import com.miralio.core.widget.recycler.Diffable
import com.miralio.core.widget.recycler.ListDelegationAdapter
import com.miralio.createnew.impl.presentation.type.factories.AccountTypeDetailsFactory
import com.miralio.createnew.impl.presentation.type.factories.AccountTypeTitleFactory
import com.miralio.createnew.impl.presentation.type.utils.TypePickerItemAdapter
import com.miralio.createnew.impl.presentation.type.utils.TypePickerItemTransformer
import com.miralio.features.account.create.impl.R as AccountCreateR
import com.miralio.features.account.create.impl.databinding.FragmentAccountTypePickerBinding
import kotlinx.coroutines.launch
import java.lang.reflect.Method
import javax.inject.Inject

// Reuses the cached reflective inflater for the binding class, creating and caching it on first use.
private fun typePickerBindingInflater(): (LayoutInflater, ViewGroup?) -> FragmentAccountTypePickerBinding {
    val cached = Binding.inflaters[FragmentAccountTypePickerBinding::class.java]
    if (cached != null) {
        @Suppress("UNCHECKED_CAST")
        return cached as (LayoutInflater, ViewGroup?) -> FragmentAccountTypePickerBinding
    }
    // Boolean::class.javaPrimitiveType matches the primitive boolean parameter of inflate; the
    // boxed Boolean::class.java would not match, and getMethod would throw NoSuchMethodException.
    val method: Method = FragmentAccountTypePickerBinding::class.java.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.javaPrimitiveType,
    )
    // The receiver is null because inflate is static, and attachToParent is false so that the
    // fragment framework adds the returned root view itself.
    val inflater: (LayoutInflater, ViewGroup?) -> FragmentAccountTypePickerBinding = { layoutInflater, parent ->
        method.invoke(null, layoutInflater, parent, false) as FragmentAccountTypePickerBinding
    }
    Binding.inflaters[FragmentAccountTypePickerBinding::class.java] = inflater
    return inflater
}

/**
 * The inflater is resolved when the fragment is constructed, so after the first instance every
 * later one takes the cached lambda.
 */
internal class TypePickerFragment : DaggerViewBindingFragment<FragmentAccountTypePickerBinding>(
    typePickerBindingInflater(),
), TypePickerView, WelteRenBottomSheet.WelteRenListener {

    @Inject lateinit var accountTypeDetailsFactory: AccountTypeDetailsFactory
    @Inject lateinit var accountTypeTitleFactory: AccountTypeTitleFactory

    @Inject lateinit var presenter: TypePickerPresenter

    private val toolbarView: TopBarView get() = binding.toolbarView

    /**
     * The adapter is lazy and belongs to the fragment, so one adapter serves every view the
     * fragment creates; onDestroyView detaches it from the old pager.
     */
    private val adapter: DelegationAdapter<List<Diffable>> by lazy { ListDelegationAdapter(TypePickerItemAdapter()) }

    override fun onDestroyView() {
        presenter.destroy()
        // Clearing the pager's adapter drops the link between the fragment-held adapter and the
        // destroyed pager.
        binding.pager.adapter = null

        super.onDestroyView()
    }

    /**
     * Platform choices made in the settings bottom sheet arrive here, because this fragment
     * implements its listener.
     */
    override fun onPlatformPicked(platform: Platform) {
        presenter.onPlatformPicked(platform)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        scheduleEnterTransitionAfterOnDraw()

        setUpInsets()
        setUpViews()

        // Attached last, so any callback the presenter makes right away finds the toolbar, pager
        // and indicator already wired.
        presenter.setView(this)
    }

    private fun setUpIndicator() = with(binding.indicator) {
        dotUnselectedFillColor = R.attr.color_other_dot_resting.resolveColorAttribute(requireContext())
        dotSelectedFillColor = R.attr.color_other_dot_active.resolveColorAttribute(requireContext())
        dotSelectedStrokeColor = Color.TRANSPARENT
        dotUnselectedStrokeColor = Color.TRANSPARENT
        // setUpViews runs this after setUpPager, so the pager already has its adapter when the
        // indicator is bound to it.
        setup(binding.pager)
    }

    private fun setUpPager() = with(binding.pager) {
        // 32 dp is converted to pixels for the transformer; at density 3 that is 96 px.
        setPageTransformer(TypePickerItemTransformer(dpToPxf(32)))
        adapter = this@TypePickerFragment.adapter
        // Keeps one page on each side of the current page laid out.
        offscreenPageLimit = 1
    }

    private fun setUpToolbar() = with(toolbarView) {
        setTitle(getString(AccountCreateR.string.account_settings_view_title))
        setNavigationIcon(com.miralio.android.uikit.R.drawable.uikit_icon_x)
        // Action views are cleared first, so the settings icon added next sits at index 0, which
        // the destroy hook removes.
        removeAllActionViews()
        addActionView(com.miralio.android.uikit.R.drawable.uikit_icon_settings).setOnClickListener {
            showWelteRen(it)
        }
        viewLifecycleOwner.lifecycle.doOnDestroy { removeActionView(0) }
    }

    override fun showContent(items: List<AccountTypeDetails>) {
        // An empty list hides both the content and the continue button.
        listOf(binding.content, binding.continueButton).forEach { it.setVisible(items.isNotEmpty()) }
        // The mapping runs in the view lifecycle scope, so it is cancelled if the view is
        // destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            adapter.setItems(items.map { accountTypeDetailsFactory.create(requireActivity(), it) })
        }
    }

    override fun showProgress(visible: Boolean) {
        binding.loader.setVisible(visible)
    }

    override fun showError(error: ViewStatus.Error) {
        // Both supertypes declare showError, so the call must name DaggerViewBindingFragment to
        // pick its implementation.
        super<DaggerViewBindingFragment>.showError(error)
    }

    override fun showError(e: Throwable, errorShowType: ErrorShowType, onRefresh: (() -> Unit)?) {
        super<DaggerViewBindingFragment>.showError(e, errorShowType, onRefresh)
    }

    private fun setUpViews() {
        setUpToolbar()
        setUpPager()
        setUpIndicator()

        with(binding) {
            continueButton.setOnClickListener {
                // Sends the index of the page now shown, which matches the position in the list
                // last given to showContent.
                presenter.onContinueButtonClicked(pager.currentItem)
            }
            contractSpecificationButton.setOnClickListener {
                presenter.onContractSpecificationsClicked()
            }
            toolbarView.setNavigationIconClickListener { presenter.onBackClicked() }
        }
    }

    override fun updateTitle(isReal: Boolean, platform: Platform) {
        toolbarView.setTitle(accountTypeTitleFactory.create(requireActivity(), isReal, platform))
    }

    private fun setUpInsets() {
        with(toolbarView) {
            // The top padding is set rather than added, and the flag keeps only the first inset
            // value that arrives.
            var applied = false
            ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
                val inset = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                if (!applied) {
                    v.updatePaddingRelative(top = inset.top)
                    applied = true
                }

                // The insets are returned unconsumed, so other views still receive them.
                insets
            }
        }

        with(binding.continueButton) {
            var applied = false
            ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
                val inset = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                if (!applied) {
                    // The inset is added to the existing margin, so the flag is needed: a 16 px
                    // margin plus a 48 px inset gives 64 px, and a second pass without the flag
                    // would give 112 px.
                    val bottom = v.marginBottom + inset.bottom
                    val top = v.marginTop
                    val start = v.marginStart
                    val end = v.marginEnd
                    v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        updateMarginsRelative(start = start, top = top, end = end, bottom = bottom)
                    }
                    applied = true
                }

                insets
            }
        }

        with(binding.content) {
            var applied = false
            ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
                val inset = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                if (!applied) {
                    // The inset is added to the current padding, so the flag stops it being added
                    // again when insets are dispatched more than once.
                    v.updatePaddingRelative(bottom = v.paddingBottom + inset.bottom)
                    applied = true
                }

                insets
            }
        }
    }

    private fun showWelteRen(view: View) {
        // The sheet is shown on the child fragment manager with the presenter's current platform.
        WelteRenBottomSheet.show(presenter.platform, childFragmentManager)
    }
}
