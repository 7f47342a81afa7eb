/*
 * Pairs a lifecycle owner with the LiveData observed through it, so they can all be detached
 * later.
 */
package com.miralio.core.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

interface LiveDataHost {

    val lifecycleOwner: LifecycleOwner
    val liveDataList: MutableList<LiveData<out Any?>>

    companion object {
        operator fun invoke(fragment: Fragment): LiveDataHost {
            return object : LiveDataHost {
                /**
                 * This is a getter, so each read follows the fragment's current view and throws
                 * while the fragment has none.
                 */
                override val lifecycleOwner: LifecycleOwner get() = fragment.viewLifecycleOwner
                override val liveDataList: MutableList<LiveData<out Any?>> = arrayListOf()
            }
        }
    }
}
