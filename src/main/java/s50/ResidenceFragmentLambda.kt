/*
 * With kind 0, invoke presses back on the fragment and returns Unit. With any other kind, it
 * returns the fragment's factory.
 */
package s50

import app.crypto2.FragmentUtils
import com.miralio.features.auth.signup.impl.presentation.residence.views.ResidenceFragment

class ResidenceFragmentLambda(private val fragment: ResidenceFragment, private val kind: Int) :
  Function0<Any> {
  override fun invoke(): Any {
    val host = fragment
    when (kind) {
      0 -> {
        FragmentUtils.triggerBackPress(host);
        return Unit;
      }
      else -> {
        return host.factory;
      }
    }
  }
}
