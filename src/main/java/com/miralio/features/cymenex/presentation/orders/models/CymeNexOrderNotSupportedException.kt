/*
 * Exception with no message or cause, for orders that are not supported.
 */
package com.miralio.features.cymenex.presentation.orders.models

class CymeNexOrderNotSupportedException : Exception()
