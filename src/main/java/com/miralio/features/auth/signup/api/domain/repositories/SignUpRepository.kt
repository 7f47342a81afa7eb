package com.miralio.features.auth.signup.api.domain.repositories

/**
 * Repository for providing data about current state of sign up feature, that not connected to sign up state
 */
interface SignUpRepository {

    /**
     * Read and written by callers; the bound implementation starts it at false.
     */
    var isSignUpSession: Boolean
}
