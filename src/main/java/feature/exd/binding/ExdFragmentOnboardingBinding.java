/*
 * Binds the onboarding screen: a constraint root holding a next button, a page indicator, a
 * skeleton container, a top bar and a ViewPager2. inflate resolves those five ids in the order
 * written and reports the first one missing by its resource name. The binding only stores
 * references; nothing here connects the pager to the indicator or controls whether the skeleton is
 * shown.
 */
package feature.exd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.buttons.TextButton;
import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.miralio.core.widget.pager.PageIndicator;

import androidx.viewbinding.ViewBindings;

public final class ExdFragmentOnboardingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextButton nextButton;

  @NonNull
  public final PageIndicator pageIndicator;

  @NonNull
  public final FrameLayout skeletonView;

  @NonNull
  public final TopBarView topBar;

  @NonNull
  public final ViewPager2 viewPager;

  public ExdFragmentOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextButton nextButton, @NonNull PageIndicator pageIndicator,
      @NonNull FrameLayout skeletonView, @NonNull TopBarView topBar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.pageIndicator = pageIndicator;
    this.skeletonView = skeletonView;
    this.topBar = topBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExdFragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the parent's layout params available;
    // the optional addView attaches the root before the lookups run.
    View root = inflater.inflate(R.layout.feature_exd_fragment_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.nextButton;
      TextButton nextButton = ViewBindings.findChildViewById(root, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      PageIndicator pageIndicator = ViewBindings.findChildViewById(root, id);
      if (pageIndicator == null) {
        break missingId;
      }

      // This is R.id.skeletonView, a different id from R.id.skeleton_view used by the onboarding
      // page layout, so each layout must keep its own spelling.
      id = R.id.skeletonView;
      FrameLayout skeletonView = ViewBindings.findChildViewById(root, id);
      if (skeletonView == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBarView topBar = ViewBindings.findChildViewById(root, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(root, id);
      if (viewPager == null) {
        break missingId;
      }

      // Arguments are positional and match the constructor's parameter order. The root is cast to
      // ConstraintLayout, which the layout's top element must be.
      return new ExdFragmentOnboardingBinding((ConstraintLayout) root, nextButton, pageIndicator, skeletonView, topBar, viewPager);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
