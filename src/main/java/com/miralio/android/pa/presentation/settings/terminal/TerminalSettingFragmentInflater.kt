/*
 * Wraps the reflected static inflate method as a function that builds
 * FragmentTerminalSettingBinding; it passes false for attachToParent, so attaching stays with the
 * caller.
 */
package com.miralio.android.pa.presentation.settings.terminal

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.miralio.android.pa.databinding.FragmentTerminalSettingBinding

import java.lang.reflect.Method

class TerminalSettingFragmentInflater(private val method: Method) :
    (LayoutInflater, ViewGroup?) -> ViewBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        group: ViewGroup?
    ): ViewBinding {
        return method.invoke(null, layoutInflater, group, false) as FragmentTerminalSettingBinding
    }
}
