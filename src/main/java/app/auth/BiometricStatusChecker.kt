/*
 * Holds a CryptoProvider in its biometric property and nothing else.
 */
package app.auth

import app.context3.CryptoProvider

internal class BiometricStatusChecker(val biometric: CryptoProvider)
