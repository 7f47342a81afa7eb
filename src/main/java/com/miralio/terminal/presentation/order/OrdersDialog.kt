/*
 * Bottom sheet dialog, locked to portrait, that hosts an OrdersFragment built from an optional
 * symbol and an optional tab. getInstance writes both into the arguments, and the lazy properties
 * read them back once. In onViewCreated, the root view's bottom padding is set a single time from
 * the system bar inset. The child fragment is added only on first creation, so after recreation
 * the fragment restored by the FragmentManager is kept.
 */
package com.miralio.terminal.presentation.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.miralio.commons.core.R as CommonsR
import com.miralio.core.presentation.ViewBindingBottomSheetDialogFragment
import com.miralio.core.presentation.insets.enableInsets
import com.miralio.core.utils.Binding
import com.miralio.core.utils.addFragment
import com.miralio.core.utils.forcePortraitOrientation
import com.miralio.features.terminal.impl.R
import com.miralio.features.terminal.impl.databinding.DialogAccountOrdersBinding

class OrdersDialog : ViewBindingBottomSheetDialogFragment<DialogAccountOrdersBinding>(
    run {
        // Inflaters are cached per binding class; the static inflate method is looked up once by reflection.
        val cached = Binding.inflaters[DialogAccountOrdersBinding::class.java]
        if (cached != null) {
            cached as (LayoutInflater, ViewGroup?) -> DialogAccountOrdersBinding
        } else {
            val method = DialogAccountOrdersBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            val inflate = { layoutInflater: LayoutInflater, group: ViewGroup? ->
                method.invoke(null, layoutInflater, group, false) as DialogAccountOrdersBinding
            }
            Binding.inflaters[DialogAccountOrdersBinding::class.java] = inflate
            inflate
        }
    }
) {

    companion object {
        fun getInstance(
            symbol: String? = null,
            tab: String? = null,
        ) = OrdersDialog().apply {
            arguments = Bundle().apply {
                // putString accepts null, and getString then returns null, so either argument may
                // be left out.
                putString("symbol", symbol)
                putString("tab", tab)
            }
        }
    }

    // lazy reads the arguments once and caches the result, so they must already be set (as in
    // getInstance) when this is first accessed.
    val symbol: String? by lazy { arguments?.getString("symbol") }
    private val tab: String? by lazy { arguments?.getString("tab") }

    init {
        // Runs at construction, before any lifecycle callback.
        forcePortraitOrientation()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if called before the dialog is created, which is why it
        // happens in onCreate.
        setStyle(STYLE_NORMAL, CommonsR.style.AppBottomSheetDialogTheme_NoDim)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enableInsets()
        requireView().run {
            // Captured by the listener, so the bottom padding is applied only on the first inset
            // dispatch. Later changes to the bar height are ignored.
            var bottomSet = false
            ViewCompat.setOnApplyWindowInsetsListener(this) { v: View, insets: WindowInsetsCompat ->
                val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                if (!bottomSet) {
                    v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bars.bottom)
                    bottomSet = true
                }
                // Returning the insets unconsumed lets child views still receive them.
                insets
            }
        }
        // Skipped when restoring, otherwise a second OrdersFragment would be added on top of the
        // restored one.
        if (savedInstanceState == null) {
            addFragment(R.id.containerView, OrdersFragment.getInstance(symbol, tab))
        }
    }
}
