/*
 * Declares the profile tab's container fragment. Its constructor gives the base tab flow a binding
 * factory that calls the generated inflate method by reflection. Its overrides supply the base
 * class with the injected navigation provider and tab router, a back-stack key, and a new profile
 * screen to show first.
 */
package com.miralio.android.pa.presentation.main.tabs.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.miralio.android.pa.R
import com.miralio.android.pa.databinding.FragmentTabProfileContainerBinding
import com.miralio.android.pa.presentation.main.tabs.router.TabRouter
import com.miralio.features.tabs.profile.impl.resentation.main.view.TabProfileFragment
import com.miralio.core.utils.Binding
import com.miralio.navigation.api.FeatureTag
import com.miralio.navigation.api.NavigationProvider
import javax.inject.Inject

class ProfileTabFragmentFlow : TabFragmentFlow<FragmentTabProfileContainerBinding>(
  // Reflective inflate factory, cached per binding class in Binding.inflaters
  Binding.inflaters.getOrPut(FragmentTabProfileContainerBinding::class.java) {
    /**
     * Boolean::class.javaPrimitiveType matches the primitive boolean parameter, because the boxed
     * Boolean class would make getMethod throw NoSuchMethodException.
     */
    val inflate = FragmentTabProfileContainerBinding::class.java.getMethod(
      "inflate",
      LayoutInflater::class.java,
      ViewGroup::class.java,
      Boolean::class.javaPrimitiveType,
    )
    /**
     * inflate is static, so invoke takes a null receiver, and false leaves the root unattached so
     * the fragment framework can add it.
     */
    val inflater: (LayoutInflater, ViewGroup?) -> FragmentTabProfileContainerBinding =
      { layoutInflater: LayoutInflater, group: ViewGroup? ->
        inflate.invoke(null, layoutInflater, group, false) as FragmentTabProfileContainerBinding
      }
    inflater
  } as (LayoutInflater, ViewGroup?) -> FragmentTabProfileContainerBinding,
) {

  @Inject
  lateinit var navigationProviderImpl: NavigationProvider

  @Inject
  lateinit var tabRouterImpl: TabRouter

  override val backStackKey: String
    get() = TabProfileFragment::class.simpleName.toString()

  // Each read builds a new ProfileFeatureTag, and because it is a data class, tags with the same
  // containerId are equal.
  override val featureTag: FeatureTag
    get() = ProfileFeatureTag()

  override val fragment: Fragment
    get() = TabProfileFragment()

  override val navigationProvider: NavigationProvider
    get() = navigationProviderImpl

  override val tabRouter: TabRouter
    get() = tabRouterImpl

  data class ProfileFeatureTag(override val containerId: Int = R.id.fragment_tab_profile_container) : FeatureTag
}
