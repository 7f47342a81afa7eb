/*
 * Hosts a child-fragment container whose view id stays the same across recreation, and opens the
 * country picker screen in it. The id comes from the shared companion value, is saved in
 * onSaveInstanceState and is read back in onCreate before onCreateView assigns it to the container
 * view. The injected routerHolder is added as a lifecycle observer in onAttach. Navigation to the
 * picker starts in onViewCreated, and only when the hasNoChildFragments check passes, so a
 * restored child stack is left as it is.
 */
package com.miralio.features.countrypicker.impl.presentation.flow

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentContainerView
import com.miralio.navigation.api.BackButtonListener
import com.miralio.core.presentation.di.DaggerBaseFragment
import countrypicker.CountryPickerRouter
import extensions.hasNoChildFragments
import navigation.NavigatorLifecycleObserver
import screens.screenKey
import javax.inject.Inject

class CountryPickerFragmentFlow : DaggerBaseFragment(), BackButtonListener {

    @Inject
    lateinit var routerHolder: NavigatorLifecycleObserver
    @Inject
    lateinit var countryPickerRouter: CountryPickerRouter

    /**
     * Starts as the shared containerId and is replaced by the saved value when the fragment is
     * recreated from a bundle.
     */
    private var viewContainerId: Int = containerId

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the bundle lacks the key, containerId is used. Keeping the old id lets the
        // FragmentManager put restored child fragments back into a container with the id they were
        // saved under.
        savedInstanceState?.let { viewContainerId = it.getInt(KEY_CONTAINER_ID, containerId) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_CONTAINER_ID, viewContainerId)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Reads the lateinit routerHolder, so it must already be injected by this point or Kotlin
        // throws.
        lifecycle.addObserver(routerHolder)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        FragmentContainerView(requireActivity()).apply {
            id = viewContainerId
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (hasNoChildFragments()) {
            // The lambda builds the fragment that is shown for this screen key.
            countryPickerRouter.navigator.navigateTo(screenKey("COUNTRY_PICKER_SCREEN_KEY")) {
                CountryPickerFragment()
            }
        }
    }

    companion object {
        /**
         * The id is generated once per process and shared by every instance, so it stays the same
         * when the fragment is recreated in the same process.
         */
        val containerId: Int = View.generateViewId()

        private const val KEY_CONTAINER_ID = "container_id"
    }
}
