/*
 * Gives typed access to the bottom-sheet layout. inflate builds the view tree and checks, in a
 * fixed order, that each required child id is present. Only after every check passes does it
 * create the binding, whose fields point at the coordinator root, the sheet and the overlay. A
 * layout missing any required id fails inside inflate, not later when a field is read.
 */
package feature.exd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.miralio.android.pa.R;

import androidx.viewbinding.ViewBindings;

public final class ExdBottomSheetFragmentBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final FrameLayout overlay;

  public ExdBottomSheetFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout bottomSheet, @NonNull FrameLayout overlay) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.overlay = overlay;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExdBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from the parent, while
    // attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.feature_exd_bottom_sheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.exdBottomSheet;
      FrameLayout bottomSheet = ViewBindings.findChildViewById(root, id);
      if (bottomSheet == null) {
        break missingId;
      }

      // The container must exist in the layout or inflate throws, although no field of the binding
      // refers to it.
      id = R.id.exdBottomSheetContainer;
      FragmentContainerView exdBottomSheetContainer = ViewBindings.findChildViewById(root, id);
      if (exdBottomSheetContainer == null) {
        break missingId;
      }

      id = R.id.exdBottomSheetOverlay;
      FrameLayout overlay = ViewBindings.findChildViewById(root, id);
      if (overlay == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a CoordinatorLayout; any other root type
      // throws ClassCastException here instead of returning a binding.
      return new ExdBottomSheetFragmentBinding((CoordinatorLayout) root, bottomSheet, overlay);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
