/*
 * Hosts a nested navigation flow for one account. newInstance packs the AccountModel and Options
 * into the arguments bundle, and the two getters unpack them whenever they are read. On attach the
 * fragment registers a router holder with its own lifecycle. On its first view creation it asks
 * the injected EvriRixRouter to open the leverages screen. The binding inflater is built once per
 * binding class and then shared through Binding.inflaters.
 */
package com.miralio.evririx.impl.presentation.flow

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.miralio.android.pa.R
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.utils.Binding
import com.miralio.core.utils.getColorFromAttr
import com.miralio.evririx.api.factory.EvriRixFragmentFactory.Options
import com.miralio.evririx.impl.presentation.utils.router.EvriRixRouter
import com.miralio.evririx.impl.presentation.utils.router.RouterProvider
import com.miralio.features.account.evririx.impl.databinding.FragmentEvriRixFlowBinding
import com.miralio.navigation.api.RouterHolder
import javax.inject.Inject

/**
 * The inflater lambda is built by the first instance, stored in Binding.inflaters under the
 * binding class and reused by later instances. It passes false as attachToParent, so the fragment
 * adds the returned view itself.
 */
internal class EvriRixFlowFragment : DaggerViewBindingFragment<FragmentEvriRixFlowBinding>(
    (Binding.inflaters[FragmentEvriRixFlowBinding::class.java]
        ?: FragmentEvriRixFlowBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .let { method ->
                { layoutInflater: LayoutInflater, group: ViewGroup? ->
                    method.invoke(null, layoutInflater, group, false) as FragmentEvriRixFlowBinding
                }.also { Binding.inflaters[FragmentEvriRixFlowBinding::class.java] = it }
            }) as (LayoutInflater, ViewGroup?) -> FragmentEvriRixFlowBinding
) {

    companion object {
        fun newInstance(accountModel: AccountModel, options: Options): EvriRixFlowFragment {
            return EvriRixFlowFragment().apply {
                // Both values must be Serializable, because the getters read them back with
                // getSerializable under these same keys.
                arguments = bundleOf("ACCOUNT_MODEL_KEY" to accountModel, "OPTIONS_KEY" to options)
            }
        }
    }

    val accountModel: AccountModel
        get() {
            val bundle = requireArguments()
            // The value is read from the bundle on every access and never cached. The typed
            // overload exists only from API 33. A missing or mistyped value ends in a
            // NullPointerException from the !! below.
            val serializable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("ACCOUNT_MODEL_KEY", AccountModel::class.java)
            } else {
                bundle.getSerializable("ACCOUNT_MODEL_KEY") as? AccountModel
            }
            return serializable!!
        }

    val options: Options
        get() {
            val bundle = requireArguments()
            val serializable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("OPTIONS_KEY", Options::class.java)
            } else {
                bundle.getSerializable("OPTIONS_KEY") as? Options
            }
            return serializable!!
        }

    @Inject
    lateinit var evriRixRouter: EvriRixRouter

    @Inject
    lateinit var routerProvider: RouterProvider

    // The holder is created lazily on first access, which happens in onAttach. routerProvider must
    // therefore be injected by the time super.onAttach returns.
    private val routerHolder: RouterHolder by lazy {
        routerProvider.provide().createRouterHolder()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        lifecycle.addObserver(routerHolder)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColor(view.context.getColorFromAttr(R.attr.color_background_paper))
        // Opens the leverages screen for the account given in the arguments
        if (savedInstanceState == null) {
            evriRixRouter.openLeverages(accountModel)
        }
    }
}
