/*
 * Hosts notification center navigation in a container fragment. Its router holder, built from
 * routerProvider, observes this fragment's lifecycle from onAttach onward. On first creation the
 * fragment asks routerProxy to open the notification center. The constructor argument is a binding
 * inflater taken from Binding.inflaters, or built on first use from the binding's inflate method
 * by reflection and then cached there.
 */
package com.miralio.feature.notificationcenter.presentation.flow

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.utils.Binding
import com.miralio.feature.notificationcenter.presentation.list.viewmodel.NotificationListRouter
import com.miralio.feature.notificationcenter.presentation.utils.router.RouterProvider
import com.miralio.features.notificationcenter.impl.databinding.FragmentFlowNotificationCenterBinding
import com.miralio.navigation.api.RouterHolder
import javax.inject.Inject

class NotificationCenterFragmentFlow :
    DaggerViewBindingFragment<FragmentFlowNotificationCenterBinding>(
        (Binding.inflaters[FragmentFlowNotificationCenterBinding::class.java]
            ?: FragmentFlowNotificationCenterBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .let { method ->
                    { layoutInflater: LayoutInflater, group: ViewGroup? ->
                        method.invoke(null, layoutInflater, group, false) as FragmentFlowNotificationCenterBinding
                    }.also { Binding.inflaters[FragmentFlowNotificationCenterBinding::class.java] = it }
                }) as (LayoutInflater, ViewGroup?) -> FragmentFlowNotificationCenterBinding
    ) {

    @Inject
    lateinit var routerProvider: RouterProvider

    @Inject
    lateinit var routerProxy: NotificationListRouter

    // Built on first access, which happens in onAttach after super.onAttach, so routerProvider
    // must be injected by then.
    private val routerHolder: RouterHolder by lazy {
        routerProvider.provide().createRouterHolder()
    }

    companion object {
        /**
         * Generated once, when the companion is initialized, and shared by every instance in the
         * process.
         */
        @JvmField
        val containerViewId = View.generateViewId()

        fun newInstance(): NotificationCenterFragmentFlow {
            return NotificationCenterFragmentFlow()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        lifecycle.addObserver(routerHolder)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // savedInstanceState is non-null after recreation, so openNotificationCenter runs only on
        // the first creation.
        if (savedInstanceState == null) {
            routerProxy.openNotificationCenter()
        }
    }
}
