package com.miralio.commons.mfp.impl.exceptions

/**
 * An error that the MFP web view reported while loading a page (network, HTTP or SSL).
 */
class MfpClientException(message: String) : Exception(message)
