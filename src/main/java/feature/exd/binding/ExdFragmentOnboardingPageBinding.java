/*
 * Binds one onboarding page: a custom scroll view at the root containing a content area with a
 * title, description, preview image, skeleton container and a video area. The video area is an
 * aspect-ratio layout and a texture view. inflate checks seven child ids and treats the root
 * itself as the scroll view, so rootView and scrollView are the same object. The video container
 * must be present for inflate to succeed. Once a binding is returned, every exposed field is
 * non-null.
 */
package feature.exd.binding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miralio.android.pa.R;
import com.miralio.commons.ui.xml.widgets.ClipToOutlineFrameLayout;
import com.miralio.commons.ui.xml.widgets.CustomScrollView;
import com.miralio.commons.ui.xml.widgets.video.VideoAspectRatioLayout;

import androidx.viewbinding.ViewBindings;

public final class ExdFragmentOnboardingPageBinding implements ViewBinding {
  @NonNull
  public final CustomScrollView rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView previewImage;

  /**
   * Holds the same instance as rootView, because inflate passes the cast root for both parameters.
   */
  @NonNull
  public final CustomScrollView scrollView;

  @NonNull
  public final FrameLayout skeletonView;

  @NonNull
  public final TextView title;

  @NonNull
  public final VideoAspectRatioLayout videoLayout;

  @NonNull
  public final TextureView videoTextureView;

  public ExdFragmentOnboardingPageBinding(@NonNull CustomScrollView rootView,
      @NonNull ConstraintLayout content, @NonNull TextView description,
      @NonNull ImageView previewImage, @NonNull CustomScrollView scrollView,
      @NonNull FrameLayout skeletonView, @NonNull TextView title,
      @NonNull VideoAspectRatioLayout videoLayout, @NonNull TextureView videoTextureView) {
    this.rootView = rootView;
    this.content = content;
    this.description = description;
    this.previewImage = previewImage;
    this.scrollView = scrollView;
    this.skeletonView = skeletonView;
    this.title = title;
    this.videoLayout = videoLayout;
    this.videoTextureView = videoTextureView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExdFragmentOnboardingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done separately so the lookups below
    // see the same tree either way.
    View root = inflater.inflate(R.layout.feature_exd_fragment_onboarding_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(root, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(root, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.previewImage;
      ImageView previewImage = ViewBindings.findChildViewById(root, id);
      if (previewImage == null) {
        break missingId;
      }

      // The root is cast rather than looked up by id, and the cast sits between lookups. If the
      // top element is not a CustomScrollView, the ClassCastException here happens before
      // skeleton_view, title and the video views are checked.
      CustomScrollView scrollView = (CustomScrollView) root;

      // Unlike the other ids in this method, this one is written in snake_case; renaming it in the
      // layout to match the others means changing this line.
      id = R.id.skeleton_view;
      FrameLayout skeletonView = ViewBindings.findChildViewById(root, id);
      if (skeletonView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }

      // The video container must exist or inflate fails with its name, although the binding
      // exposes videoLayout and videoTextureView rather than it.
      id = R.id.videoContainer;
      ClipToOutlineFrameLayout videoContainer = ViewBindings.findChildViewById(root, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.videoLayout;
      VideoAspectRatioLayout videoLayout = ViewBindings.findChildViewById(root, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.videoTextureView;
      TextureView videoTextureView = ViewBindings.findChildViewById(root, id);
      if (videoTextureView == null) {
        break missingId;
      }

      // scrollView appears twice, filling both the rootView and the scrollView parameters.
      return new ExdFragmentOnboardingPageBinding(scrollView, content, description,
          previewImage, scrollView, skeletonView, title, videoLayout, videoTextureView);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
