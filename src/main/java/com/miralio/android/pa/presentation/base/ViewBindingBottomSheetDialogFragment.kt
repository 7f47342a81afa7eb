/*
 * Bottom sheet base that builds a T binding via createBinding in onCreateView, returns its root as
 * the view, and drops the binding in onDestroyView.
 */
package com.miralio.android.pa.presentation.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import unnamed.wo

abstract class ViewBindingBottomSheetDialogFragment<T : wo> : BottomSheetDialogFragment() {

    private var binding: T? = null

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T

    /**
     * Throws if called before onCreateView or after onDestroyView.
     */
    fun getBinding() = binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = createBinding(inflater, container)
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the binding does not outlive the destroyed view.
        binding = null
    }

}
