/*
 * Adds the widget's webView to the fragment's mfpViewContainer when kind is 0 and removes it for
 * any other kind.
 */
package mypartner.callbacks

import androidx.lifecycle.LifecycleObserver
import com.miralio.partner.features.impl.presentation.mypartner.view.MyPartnerFragment
import app.flow.emit3.MfpWidget

class PartnerViewAttacher(
  val fragment: MyPartnerFragment,
  val view: MfpWidget,
  val kind: Int,
) : (LifecycleObserver) -> Unit {

  override fun invoke(observer: LifecycleObserver) {
    when (kind) {
      // addView throws if webView already has a parent, so each add must be followed by a remove
      // before the next add.
      0 -> fragment.requireBinding().mfpViewContainer.addView(view.webView)
      else ->
        fragment.requireBinding().mfpViewContainer.removeView(view.webView)
    }
  }
}
