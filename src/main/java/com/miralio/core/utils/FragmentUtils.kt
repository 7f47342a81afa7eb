/*
 * Extension helpers that run fragment transactions on an activity's supportFragmentManager or on a
 * fragment's child or parent manager, and find dialogs, root fragments and callers of an
 * interface. Almost every transaction here is committed with commitAllowingStateLoss, so it still
 * runs after the state has been saved, but the change can be lost if the host is later restored.
 * Activity and fragment overloads share names; the fragment ones target childFragmentManager, so
 * their container ids must be in the fragment's own view.
 */
package com.miralio.core.utils

import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.OneShotPreDrawListener
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import com.miralio.commons.core.R

/**
 * Adds on top of whatever the container already holds and records no back-stack entry.
 */
fun AppCompatActivity.addFragment(@IdRes containerViewId: Int, fragment: Fragment, tag: String? = null) {
    supportFragmentManager.beginTransaction()
        .add(containerViewId, fragment, tag)
        .commitAllowingStateLoss()
}

fun Fragment.addOnBackPressedCallback(
    enabled: Boolean = true,
    onBackPressed: () -> Unit
): OnBackPressedCallback =
    object : OnBackPressedCallback(enabled) {
        // Registering in init ties the callback to the view lifecycle, so it is dropped when the
        // view is destroyed; call this only while the fragment has a view, because
        // viewLifecycleOwner throws otherwise.
        init {
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, this)
        }

        override fun handleOnBackPressed() {
            onBackPressed()
        }
    }

fun AppCompatActivity.clearFragmentBackStack() {
    supportFragmentManager.popBackStack(
        null,
        FragmentManager.POP_BACK_STACK_INCLUSIVE
    )
}

/**
 * Fragments are searched newest first, and any fragment that is not a showing dialog is searched
 * through its children. For example, with [A, D] and D showing, D is returned before A is ever
 * searched.
 */
fun FragmentManager.findActiveDialogFragment(): DialogFragment? {
    val manager: FragmentManager? = this
    return manager?.fragments
        ?.reversed()
        ?.firstNotNullOfOrNull { fragment ->
            val dialogFragment = fragment as? DialogFragment
            return@firstNotNullOfOrNull if (dialogFragment?.showsDialog == true && dialogFragment.dialog?.isShowing == true) {
                dialogFragment
            } else {
                fragment.childFragmentManager.findActiveDialogFragment()
            }
        }
}

/**
 * Falls back to the activity window's decor view when no dialog is showing.
 */
fun FragmentActivity.findForegroundDecorView(): View? =
    supportFragmentManager.findActiveDialogFragment()?.dialog?.window?.decorView
        ?: window?.decorView

/**
 * With skipCurrentFragment the parent is checked instead of this fragment; if that check fails or
 * there is no parent, the activity is tried next.
 */
inline fun <reified T> Fragment.findImplementation(skipCurrentFragment: Boolean = false): T? =
    when (skipCurrentFragment) {
        true -> parentFragment
        else -> this
    } as? T ?: activity as? T

/**
 * Climbs parentFragment until a fragment has no parent, so an unnested fragment returns itself.
 */
fun Fragment.findRootFragment(): Fragment? {
    return if (parentFragment != null) {
        parentFragment?.findRootFragment()
    } else {
        this
    }
}

/**
 * Uses the current context, so it is only valid while the fragment is attached.
 */
val Fragment.inflater: LayoutInflater get() = LayoutInflater.from(context)

/**
 * Coroutines started here are cancelled when the view is destroyed, even if the fragment lives on.
 */
val Fragment.viewLifecycleScope: LifecycleCoroutineScope
    get() = viewLifecycleOwner.lifecycleScope

fun Fragment.hasNoChildren(): Boolean = childFragmentManager.fragments.isEmpty()

/**
 * Goes through the dispatcher, so enabled callbacks such as those from addOnBackPressedCallback
 * run before the default back behaviour.
 */
fun Fragment.performBackPressed() {
    requireActivity().onBackPressedDispatcher.onBackPressed()
}

/**
 * Does nothing when the container holds no fragment.
 */
fun AppCompatActivity.removeFragmentById(@IdRes id: Int) {
    supportFragmentManager
        .findFragmentById(id)
        ?.let { fragment ->
            supportFragmentManager.beginTransaction()
                .remove(fragment)
                .commitAllowingStateLoss()
        }
}

fun AppCompatActivity.removeFragmentByTag(tag: String) {
    supportFragmentManager.findFragmentByTag(tag)?.let { fragment ->
        supportFragmentManager.beginTransaction()
            .remove(fragment)
            .commitAllowingStateLoss()
    }
}

/**
 * Removes every fragment in the container and adds none to the back stack.
 */
fun AppCompatActivity.replaceFragment(@IdRes containerViewId: Int, fragment: Fragment, tag: String? = null) {
    supportFragmentManager
        .beginTransaction()
        .replace(containerViewId, fragment, tag)
        .commitAllowingStateLoss()
}

/**
 * The producer runs only when the container is empty, so a restored child fragment is not replaced
 * by a duplicate.
 */
inline fun Fragment.replaceFragmentIfEmpty(
    containerViewId: Int,
    tag: String? = null,
    fragmentProducer: () -> Fragment
) {
    if (childFragmentManager.findFragmentById(containerViewId) == null) {
        replaceFragment(
            containerViewId = containerViewId,
            fragment = fragmentProducer(),
            tag = tag
        )
    }
}

fun Fragment.scheduleEnterTransitionAfterOnDraw() {
    postponeEnterTransition()
    val view: View = view ?: return
    // The listener fires once, just before the next draw, and then removes itself.
    OneShotPreDrawListener.add(view) {
        startPostponedEnterTransition()
    }
}

/**
 * A transaction is committed even when the visibility already matches, and then it holds no
 * operations.
 */
fun Fragment.setVisibility(visible: Boolean) {
    with(parentFragmentManager.beginTransaction()) {
        if (isHidden && visible) show(this@setVisibility)
        else if (!isHidden && !visible) hide(this@setVisibility)
        commitAllowingStateLoss()
    }
}

fun AppCompatActivity.showFragment(
    @IdRes container: Int,
    fragment: Fragment,
    clearStack: Boolean = false
) {
    // popBackStack is queued, so the clearing runs before the transaction that follows.
    if (clearStack) clearFragmentBackStack()
    showFragment(container, fragment)
}

fun AppCompatActivity.showFragment(@IdRes container: Int, fragment: Fragment) {
    val transaction = supportFragmentManager.beginTransaction()
    // The very first screen appears without the slide animation.
    if (supportFragmentManager.backStackEntryCount > 0) {
        transaction.setCustomAnimations(
            R.anim.slide_from_right,
            R.anim.slide_to_left,
            R.anim.slide_from_left,
            R.anim.slide_to_right
        )
    }
    // Each call adds one entry named by the fragment's class name.
    transaction.addToBackStack(fragment::class.java.simpleName)
    transaction.replace(container, fragment)
    transaction.commitAllowingStateLoss()
}

/**
 * Skips the dialog after the state has been saved instead of committing it; the dialog is then
 * simply not shown.
 */
fun DialogFragment.showIfStateNotSaved(manager: FragmentManager, tag: String) {
    if (!manager.isStateSaved) {
        show(manager, tag)
    }
}

/**
 * Pops the stack of the manager that holds this fragment, not its children's.
 */
fun Fragment.clearFragmentBackStack() {
    parentFragmentManager.popBackStack(
        null,
        FragmentManager.POP_BACK_STACK_INCLUSIVE
    )
}

fun Fragment.addFragment(@IdRes containerViewId: Int, fragment: Fragment, tag: String? = null) {
    childFragmentManager.beginTransaction()
        .add(containerViewId, fragment, tag)
        .commitAllowingStateLoss()
}

fun Fragment.removeFragmentById(@IdRes id: Int) {
    childFragmentManager
        .findFragmentById(id)
        ?.let { fragment ->
            childFragmentManager.beginTransaction()
                .remove(fragment)
                .commitAllowingStateLoss()
        }
}

fun Fragment.removeFragmentByTag(tag: String) {
    childFragmentManager.findFragmentByTag(tag)
        ?.let { fragment ->
            childFragmentManager.beginTransaction()
                .remove(fragment)
                .commitAllowingStateLoss()
        }
}

/**
 * Unlike the activity overload, this one allows reordering.
 */
fun Fragment.replaceFragment(@IdRes containerViewId: Int, fragment: Fragment, tag: String? = null) {
    childFragmentManager
        .beginTransaction()
        .replace(containerViewId, fragment, tag)
        .setReorderingAllowed(true)
        .commitAllowingStateLoss()
}
