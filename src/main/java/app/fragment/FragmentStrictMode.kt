/*
 * Checks fragment reuse against a strict-mode policy and applies that policy's penalty.
 * checkFragmentReuse builds the violation and looks up the policy through getPolicy. The violation
 * goes to handleViolation only when the policy has DETECT_FRAGMENT_REUSE and isViolationAllowed
 * returns true. handleViolation throws it under PENALTY_DEATH.
 */
package app.fragment

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

object FragmentStrictMode {

    private val defaultPolicy: StrictModePolicy = StrictModePolicy.DEFAULT

    /**
     * Walks from the fragment up through its parent fragments and returns the default policy once
     * the chain ends.
     */
    fun getPolicy(f: Fragment): StrictModePolicy {
        var parentFragment: Fragment? = f
        while (parentFragment != null) {
            if (parentFragment.isAdded) {
                // No fragment manager supplies its own policy, so the default one applies.
                val fm = parentFragment.parentFragmentManager
            }
            parentFragment = parentFragment.parentFragment
        }
        return defaultPolicy
    }

    private fun handleViolation(policy: StrictModePolicy, violation: FragmentViolation) {
        val fragment: Fragment = violation.fragment
        val fragmentClassName = fragment.javaClass.name
        policy.flags.contains(StrictModeFlag.PENALTY_LOG)
        if (policy.flags.contains(StrictModeFlag.PENALTY_DEATH)) {
            // Rethrows the violation, on the fragment's main thread when it is attached.
            val runnable = Runnable { throw violation }
            // For a fragment that is not added, its manager's handler is never asked for, and the
            // violation is thrown at once on the calling thread.
            if (!fragment.isAdded) {
                runnable.run()
                return
            }
            val handler: Handler = fragment.parentFragmentManager.host.handler
            // When the code already runs on the host's looper, the throw happens inline. Otherwise
            // it is posted, so it fires on that looper's thread.
            if (Looper.myLooper() == handler.getLooper()) {
                runnable.run()
            } else {
                handler.post(runnable)
            }
        }
    }


    private fun logViolation(violation: FragmentViolation) {
        if (FragmentManager.isLoggingEnabled(3)) {
            "Policy violation with PENALTY_LOG in ${violation.fragment.javaClass.name}"
        }
    }


    fun checkFragmentReuse(fragment: Fragment, previousFragmentId: String) {
        val violation: FragmentViolation = FragmentReuseViolation(
            fragment,
            "Attempting to reuse fragment $fragment with previous ID $previousFragmentId"
        )
        logViolation(violation)
        val policy: StrictModePolicy = getPolicy(fragment)
        if (policy.flags.contains(StrictModeFlag.DETECT_FRAGMENT_REUSE) && isViolationAllowed(
                policy,
                fragment.javaClass,
                FragmentReuseViolation::class.java
            )
        ) {
            handleViolation(policy, violation)
        }
    }


    private fun isViolationAllowed(
        policy: StrictModePolicy,
        fragmentClass: Class<*>,
        violationClass: Class<*>
    ): Boolean {
        // A fragment class with no entry returns true. Otherwise the result is false if the
        // violation's superclass is listed, unless that superclass is FragmentViolation itself. In
        // every other case the result is true only when the violation class is not listed.
        val allowedViolations = policy.allowedViolationsByClass[fragmentClass.name] ?: return true
        return if (violationClass.superclass == FragmentViolation::class.java || !allowedViolations.contains(
                violationClass.superclass
            )
        ) !allowedViolations.contains(
            violationClass
        ) else false
    }
}
