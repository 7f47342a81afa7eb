/*
 * Binds the fragment_popup_terminal layout: a ConstraintLayout root with a bounds view, a header
 * layout and several fragment containers for the fullscreen header, the new-order buttons and the
 * terminal itself. inflate inflates the tree, attaches it to parent if asked, and then requires
 * seven ids in a labeled block, among them a constraint barrier and a header fragment container.
 * The first one missing breaks out and is reported in a NullPointerException. On success, five
 * children and the cast root reach the constructor. getRoot returns the root.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.miralio.android.pa.R;

public final class PopupTerminalBinding implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout rootView;

  public final View boundsView;

  public final FragmentContainerView fullscreenHeaderFragment;

  public final LinearLayout headerLayout;

  public final FragmentContainerView newOrderButtonsFragment;

  public final FragmentContainerView terminalFragment;

  public PopupTerminalBinding(ConstraintLayout rootView, View boundsView,
      FragmentContainerView fullscreenHeaderFragment,
      LinearLayout headerLayout,
      FragmentContainerView newOrderButtonsFragment,
      FragmentContainerView terminalFragment) {
    this.rootView = rootView;
    this.boundsView = boundsView;
    this.fullscreenHeaderFragment = fullscreenHeaderFragment;
    this.headerLayout = headerLayout;
    this.newOrderButtonsFragment = newOrderButtonsFragment;
    this.terminalFragment = terminalFragment;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static PopupTerminalBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment happens manually after inflation. With attachToParent true, parent must be
    // non-null.
    View rootView = inflater.inflate(R.layout.fragment_popup_terminal, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    missingId: {
      id = R.id.boundsView;
      // boundsView is typed as a plain View, so any view class under this id is accepted. Only its
      // absence fails.
      View boundsView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (boundsView == null) {
        break missingId;
      }

      id = R.id.fullscreenHeaderFragment;
      FragmentContainerView fullscreenHeaderFragment = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (fullscreenHeaderFragment == null) {
        break missingId;
      }

      id = R.id.headerBarrier;
      // The Barrier must exist under this id for inflate to succeed, even though the constructor
      // does not receive it.
      Barrier headerBarrier = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (headerBarrier == null) {
        break missingId;
      }

      id = R.id.headerFragment;
      // headerFragment is required in the same way. A null result breaks out and throws, although
      // the binding has no field for it.
      FragmentContainerView headerFragment = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (headerFragment == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.newOrderButtonsFragment;
      FragmentContainerView newOrderButtonsFragment = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (newOrderButtonsFragment == null) {
        break missingId;
      }

      id = R.id.terminalFragment;
      FragmentContainerView terminalFragment = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (terminalFragment == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a ConstraintLayout. It is reached only
      // after all seven lookups succeed.
      return new PopupTerminalBinding((ConstraintLayout) rootView, boundsView,
          fullscreenHeaderFragment, headerLayout, newOrderButtonsFragment, terminalFragment);
    }
    // The message names the first failing id in lookup order. For example, a missing barrier gives
    // a name ending in ":id/headerBarrier".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
