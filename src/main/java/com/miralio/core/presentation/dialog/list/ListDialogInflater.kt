/*
 * Supplies an inflate function for DialogListBinding that calls its static inflate(LayoutInflater,
 * ViewGroup, boolean) through reflection. The function is cached in Binding.inflaters under the
 * binding class, so the method lookup runs only when that key is absent.
 */
package com.miralio.core.presentation.dialog.list

import android.view.LayoutInflater
import android.view.ViewGroup
import com.miralio.commons.core.databinding.DialogListBinding
import com.miralio.core.utils.Binding
import java.lang.reflect.Method

internal fun listDialogInflater(): (LayoutInflater, ViewGroup?) -> DialogListBinding {
    val inflate = Binding.inflaters.getOrPut(DialogListBinding::class.java) {
        val method = DialogListBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
        ListDialogInflater(method)
    }

    // The cache holds a general type, so the value is cast back to the exact function type.
    @Suppress("UNCHECKED_CAST")
    return inflate as Function2<LayoutInflater, ViewGroup?, DialogListBinding>
}

private class ListDialogInflater(
    private val method: Method
) : Function2<LayoutInflater, ViewGroup?, DialogListBinding> {
    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): DialogListBinding {
        // A static method is invoked with a null receiver, and attachToParent is always false.
        return method
            .invoke(null, layoutInflater, viewGroup, false) as DialogListBinding
    }
}
