/*
 * Keeps the sign-up session flag as a plain in-memory field that starts false; the singleton
 * binding makes one instance shared by its users.
 */
package com.miralio.features.auth.signup.impl.data.repositories

import com.miralio.features.auth.signup.api.domain.repositories.SignUpRepository
import javax.inject.Inject

/**
 * See [SignUpRepository]
 */
internal class SignUpRepositoryImpl @Inject constructor() : SignUpRepository {

    override var isSignUpSession: Boolean = false
}
