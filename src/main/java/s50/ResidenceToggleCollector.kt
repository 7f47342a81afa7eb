/*
 * Pushes boolean flows into the residence screen. Kinds 0 and 1 set the Jordan-agreement and
 * non-US-citizen checkboxes. Kind 2 and any other kind pass the value to updateLabelState for the
 * country and non-US-citizen labels.
 */
package s50

import com.miralio.features.auth.signup.impl.presentation.residence.views.ResidenceFragment

class ResidenceToggleCollector(private val fragment: ResidenceFragment, private val kind: Int) {
  public suspend fun emit(value: Boolean) {
    val host = fragment
    when (kind) {
      0 -> {
        host.binding.jordanTermAgreementCheckbox.setChecked(value)
      }
      1 -> {
        host.binding.nonUsCitizenCheckbox.setChecked(value)
      }
      2 -> {
        val countryLabel = host.binding.countryLabel
        host.updateLabelState(countryLabel, value)
      }
      else -> {
        val nonUsCitizenLabel = host.binding.nonUsCitizenLabel
        host.updateLabelState(nonUsCitizenLabel, value)
      }
    }
  }
}
