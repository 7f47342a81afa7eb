/*
 * Narrows data to MutableLiveData, so holders of this type can post the benefits values that
 * BenefitsContext readers only observe.
 */
package com.miralio.features.performance.impl.presentation.benefits.commons.context

import androidx.lifecycle.MutableLiveData
import com.miralio.features.performance.impl.presentation.benefits.commons.models.BenefitsModel

interface BenefitsContextWritable : BenefitsContext {

    override val data: MutableLiveData<BenefitsModel?>
}
