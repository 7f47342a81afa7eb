/*
 * Shows a dialog styled with AppThemeWhite that hosts a code confirmation fragment under a
 * toolbar. The binding factory passed to the base class is looked up in Binding.inflaters first.
 * On a miss, it is built around the binding's static method c and cached there, so later dialogs
 * skip reflection. create() puts a tag into the arguments, and onViewCreated passes that tag to
 * the CodeConfirmFragment it places in the container. The toolbar's back arrow dismisses the whole
 * dialog.
 */
package com.miralio.android.pa.presentation.verification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.commit
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerViewBindingDialogFragment
import unnamed.DialogCodeConfirmBinding
import com.miralio.core.utils.Binding
import java.lang.reflect.Method

class CodeConfirmDialog : DaggerViewBindingDialogFragment<DialogCodeConfirmBinding>(
    // Inflate factories are cached per binding class; the binding's inflate method is looked up reflectively
    Binding.inflaters[DialogCodeConfirmBinding::class.java]
        ?.let { it as (LayoutInflater, ViewGroup?) -> DialogCodeConfirmBinding }
        ?: run {
            // This runs only when nothing is cached yet; getMethod throws NoSuchMethodException if
            // no public method matches these parameter types.
            val method: Method = DialogCodeConfirmBinding::class.java.getMethod(
                "c",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            // The null receiver works because the method is static. Passing false leaves the
            // inflated root unattached to the group.
            val factory = { layoutInflater: LayoutInflater, group: ViewGroup? ->
                method.invoke(null, layoutInflater, group, false) as DialogCodeConfirmBinding
            }
            // Storing the factory means the next construction takes the cached branch above.
            Binding.inflaters[DialogCodeConfirmBinding::class.java] = factory
            factory
        }
) {

    companion object {
        fun create(tag: String): CodeConfirmDialog {
            return CodeConfirmDialog().also {
                // Arguments are kept across fragment recreation, so the tag survives a
                // configuration change.
                it.arguments = Bundle().also { it.putString("tag", tag) }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it is called from
        // onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppThemeWhite)
    }

    override fun onStart() {
        super.onStart()
        // The window is read in onStart, by which point the dialog and its window exist.
        dialog?.window?.setWindowAnimations(android.R.style.Animation_Dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        // replace swaps out any fragment already in R.id.container. A missing tag reaches the
        // child as an empty string.
        childFragmentManager.commit {
            replace(
                R.id.container,
                CodeConfirmFragment.newInstance(
                    arguments?.getString("tag") ?: ""
                )
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun setupToolbar() {
        requireBinding().toolbar.run {
            setTitle(R.string.code_verification_view_title)
            setNavigationIcon(R.drawable.ic_arrow_back)
            setNavigationOnClickListener(::onCloseClicked)
        }
    }


    private fun onCloseClicked(v: View) {
        dismiss()
    }


}
