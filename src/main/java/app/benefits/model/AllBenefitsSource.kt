package app.benefits.model

import app.premier.model.DataPremierBenefit
import com.google.gson.reflect.TypeToken

/**
 * Empty subclass that fixes the type argument to DataPremierBenefit.
 */
class AllBenefitsSource : TypeToken<DataPremierBenefit>()
