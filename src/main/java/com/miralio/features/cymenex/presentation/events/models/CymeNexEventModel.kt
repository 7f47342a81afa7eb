package com.miralio.features.cymenex.presentation.events.models

import com.miralio.core.widget.recycler.Diffable

import java.util.Date

data class CymeNexEventModel(
    val cymeNexId: String,
    val count: Int,
    val date: Date
) : Diffable {

    /**
     * Identity comes from the class name plus cymeNexId, so models with the same cymeNexId count
     * as one item even when count or date differ.
     */
    private val diffId = Diffable.id(CymeNexEventModel::class.java.simpleName, cymeNexId)

    override val id: Any
        get() = diffId

    override fun isEqualByContent(another: Diffable): Boolean {
        return false
    }
}
