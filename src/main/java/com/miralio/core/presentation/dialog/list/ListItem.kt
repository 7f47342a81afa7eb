package com.miralio.core.presentation.dialog.list

import java.io.Serializable

/**
 * Represents item in the list, which can be selected.
 */
data class ListItem(

    /**
     * Value associated with the item.
     */
    val value: Any,

    /**
     * Name of the item.
     */
    val name: String,

    /**
     * Optional description of the item.
     */
    val desc: String? = null

) : Serializable
