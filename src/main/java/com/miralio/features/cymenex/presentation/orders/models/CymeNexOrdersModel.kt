/*
 * Diffable list item that carries only a date and compares by reference identity.
 */
package com.miralio.features.cymenex.presentation.orders.models

import com.miralio.core.widget.recycler.Diffable
import java.util.Date

class CymeNexOrdersModel(val date: Date) : Diffable
