package app.fragment

import androidx.fragment.app.Fragment

/**
 * Raised when a fragment instance is added again after it was removed.
 */
class FragmentReuseViolation(fragment: Fragment, message: String?) : FragmentViolation(fragment, message)
