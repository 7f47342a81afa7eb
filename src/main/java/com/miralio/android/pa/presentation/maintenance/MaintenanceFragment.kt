/*
 * Shows a clickable maintenance banner while the view model reports a maintenance period, and
 * opens a bottom sheet with the period's end time when the banner is tapped. The binding inflater
 * is found once by reflection and cached in a shared map keyed by binding class. The view starts
 * gone, and its visibility then follows the observed period, so a null period hides the banner.
 */
package com.miralio.android.pa.presentation.maintenance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.miralio.android.pa.R
import com.miralio.android.pa.api.model.MaintenancePeriod
import com.miralio.android.pa.databinding.DialogMaintenanceBinding
import com.miralio.android.pa.databinding.FragmentMaintenanceBinding
import com.miralio.android.uikit.utils.gone
import com.miralio.commons.core.R as CoreR
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.Binding
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

// Looks up the reflective inflate method once and caches it in Binding.inflaters.
@Suppress("UNCHECKED_CAST")
private fun maintenanceBindingInflater(): (LayoutInflater, ViewGroup?) -> FragmentMaintenanceBinding {
  val bindingClass = FragmentMaintenanceBinding::class.java
  val cached = Binding.inflaters[bindingClass]
  if (cached != null) {
    return cached as (LayoutInflater, ViewGroup?) -> FragmentMaintenanceBinding
  }
  // Looks up the static inflate(LayoutInflater, ViewGroup, boolean) method by reflection.
  // getMethod throws NoSuchMethodException if that signature does not exist.
  val inflateMethod = bindingClass.getMethod(
    "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
  )
  // invoke gets a null receiver because inflate is static. Passing false keeps the inflated root
  // unattached to the parent.
  val inflater = { layoutInflater: LayoutInflater, parent: ViewGroup? ->
    inflateMethod.invoke(null, layoutInflater, parent, false) as FragmentMaintenanceBinding
  }
  Binding.inflaters[bindingClass] = inflater
  return inflater
}

class MaintenanceFragment : DaggerViewBindingFragment<FragmentMaintenanceBinding>(
  maintenanceBindingInflater()
) {

  @Inject
  lateinit var factory: ViewModelFactory

  private val viewModel by viewModels<MaintenanceViewModel> { factory }

  /**
   * The "h:mm aa" pattern formats period.to as, for example, 3:05 PM, using the device's default
   * locale.
   */
  private val dateFormat: SimpleDateFormat = SimpleDateFormat("h:mm aa", Locale.getDefault())

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Keeps the banner hidden until the first period is observed.
    view.gone()
    view.clipToOutline = true
    viewModel.period.observe(viewLifecycleOwner) { period ->
      view.isVisible = period != null
      // The click listener is only set for a non-null period. If the period later becomes null,
      // the old listener remains, but the view is hidden.
      if (period != null) {
        view.setOnClickListener {
          showMaintenanceDialog(period)
        }
      }
    }
  }

  private fun showMaintenanceDialog(period: MaintenancePeriod) {
    val dialog = BottomSheetDialog(requireContext(), CoreR.style.AppBottomSheetDialogTheme)
    val view: DialogMaintenanceBinding = DialogMaintenanceBinding.inflate(dialog.layoutInflater)
    view.descriptionView.text = getString(R.string.maintenance_view_desc, dateFormat.format(period.to))
    view.okButton.setOnClickListener { dismissDialogOnClick(dialog, it) }
    dialog.setContentView(view.root)
    dialog.show()
  }

  private fun dismissDialogOnClick(dialog: BottomSheetDialog, v: View) =
    dialog.dismiss()
}
