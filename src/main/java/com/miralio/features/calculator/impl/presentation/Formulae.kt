/*
 * Models the pieces of a formula: valued components with optional captions, and operator markers.
 */
package com.miralio.features.calculator.impl.presentation

sealed class Formulae {
    data class Component(val value: String, val caption: String = "") : Formulae()
    object Minus : Formulae()
    object Times : Formulae()
    object Divide : Formulae()
    object Equals : Formulae()
}
