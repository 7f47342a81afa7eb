/*
 * Zero-argument function tied to an onboarding page fragment. On invoke, kind either returns the
 * page stored in the fragment's arguments or hides the binding's skeleton view and returns Unit.
 */
package app.onboarding.ui

import android.os.Build
import android.os.Parcelable
import unnamed.ViewUtils
import app.onboarding.ExdVideoOnboardingPage
import app.order.ComposeHelpers
import com.miralio.features.exd.impl.presentation.onboarding.video.views.fragments.ExdVideoOnboardingPageFragment
import feature.exd.binding.ExdFragmentOnboardingPageBinding

/**
 * Kind 0 reads the page from the fragment arguments; any other kind hides the skeleton view.
 */
internal class VideoOnboardingPageFunction(val fragment: ExdVideoOnboardingPageFragment, val kind: Int) : Function0<Any> {

   public override fun invoke(): Any {
      when (this.kind) {
         0 -> {
            val bundle = this.fragment.requireArguments()
            // From API 33 (TIRAMISU) the typed lookup through ComposeHelpers is used, and older
            // releases use the untyped getParcelable.
            val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
               ComposeHelpers.getParcelableCompat(bundle, "KEY_PAGE", ExdVideoOnboardingPage::class.java) as Parcelable?
            } else {
               bundle.getParcelable<Parcelable>("KEY_PAGE")
            }
            // Throws if KEY_PAGE is absent or holds another type.
            return parcelable!! as ExdVideoOnboardingPage
         }

         else -> {
            val binding = this.fragment.requireBinding() as ExdFragmentOnboardingPageBinding
            ViewUtils.gone(binding.skeletonView)
            return Unit
         }
      }
   }
}
