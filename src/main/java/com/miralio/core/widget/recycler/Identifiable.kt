/*
 * Gives implementers an id that defaults to their runtime class's simple name.
 */
package com.miralio.core.widget.recycler

interface Identifiable {

    val id: Any
        get() = javaClass.simpleName
}
