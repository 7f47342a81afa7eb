/*
 * Hosts a `GroupNewsFragment` child inside `R.id.newsFragment` and gives it a toolbar. The child
 * receives the `origin` argument copied from this fragment's own arguments, so this fragment must
 * be created with a `Serializable` `Origin` under the key "origin". The toolbar's navigation icon
 * and the system back callback both call `groupFilter.back()`. The toolbar gets top padding for
 * the system bars once per created view.
 */
package com.miralio.news.presentation.group

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import app.ui.binding3.FragmentNewsFlowBinding
import fragments.addChildFragmentIfAbsent
import fragments.createBackCallback
import app.coroutines5.CurrencyNewsContext
import inflaters.bindingInflaters
import javax.inject.Inject
import origins.Origin
import com.miralio.navigation.api.Router
import app.base3.MapViewModelFactory

class GroupNewsFlowFragment : DaggerViewBindingFragment<FragmentNewsFlowBinding>(
    // The binding's inflate method is looked up reflectively once and cached per binding class
    bindingInflaters.getOrPut(FragmentNewsFlowBinding::class.java) {
        val inflateMethod = FragmentNewsFlowBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
        val inflate: (LayoutInflater, ViewGroup?) -> FragmentNewsFlowBinding = { inflater, parent ->
            inflateMethod.invoke(null, inflater, parent, false) as FragmentNewsFlowBinding
        }
        inflate
    } as (LayoutInflater, ViewGroup?) -> FragmentNewsFlowBinding
) {

    @Inject
    lateinit var groupFilter: Router

    @Inject
    lateinit var eventTracker: MapViewModelFactory

    private val viewModel: CurrencyNewsContext by viewModels(
        ownerProducer = { requireActivity() },
        factoryProducer = { eventTracker }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The factory receives this fragment so `newInstance` can read its arguments.
        addChildFragmentIfAbsent(R.id.newsFragment, null) { newInstance(this) }

        // Insets are applied only on the first dispatch
        var isInsetApplied = false
        // The inset is added to the toolbar's existing padding: 8 px plus a 24 px bar gives 32 px.
        // Without the flag, every further dispatch would add the inset again.
        ViewCompat.setOnApplyWindowInsetsListener(requireBinding().toolbarView) { toolbar, insets ->
            if (!isInsetApplied) {
                isInsetApplied = true
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                toolbar.updatePadding(top = toolbar.paddingTop + systemBars.top)
            }
            insets
        }
        requireBinding().toolbarView.setNavigationIconClickListener { groupFilter.back() }
        // The system back press is routed to the same `back()` call as the toolbar icon, so both
        // exits behave alike.
        createBackCallback { groupFilter.back() }
    }

    companion object {

        /**
         * The suppression covers the untyped `getSerializable` overload used below API 33.
         */
        @Suppress("DEPRECATION")
        fun newInstance(fragment: GroupNewsFlowFragment): GroupNewsFragment {
            val bundle = fragment.requireArguments()
            // API 33 and later use the typed overload. Older versions cast with `as?`, which
            // yields null for a value of the wrong type.
            val serializable: Origin? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("origin", Origin::class.java)
            } else {
                bundle.getSerializable("origin") as? Origin
            }
            // Throws `NullPointerException` when "origin" is missing or is not an `Origin`.
            val origin = serializable!!
            return GroupNewsFragment().apply {
                // The origin is forwarded under the same key, so the child reads it the same way
                // this fragment does.
                arguments = bundleOf("origin" to origin)
            }
        }
    }
}
