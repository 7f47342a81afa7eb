/*
 * Inflates and binds a ConstraintLayout with three parallel rows, prefixed demo, real and st. Each
 * row has a title, a description, a row view and an arrow image. The demo and real rows each add a
 * divider, while st adds a Group instead. A topDivider and a selectAccountTitle complete the 17
 * required children. Both inflate overloads pass the new root to bind. bind looks up every child
 * by id, returns a holder whose fields all refer to views inside that one tree, and stops at the
 * first absent id.
 */
package com.miralio.features.account.create.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.account.create.impl.R;

public final class DialogAccountKindBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView demoAccountDesc;

  @NonNull
  public final TextView demoAccountTitle;

  @NonNull
  public final View demoAccountView;

  @NonNull
  public final ImageView demoArrowView;

  @NonNull
  public final View demoDivider;

  @NonNull
  public final TextView realAccountDesc;

  @NonNull
  public final TextView realAccountTitle;

  @NonNull
  public final View realAccountView;

  @NonNull
  public final ImageView realArrowView;

  @NonNull
  public final View realDivider;

  @NonNull
  public final TextView selectAccountTitle;

  /**
   * The st row has no divider field; its views are paired with stAccountGroup instead.
   */
  @NonNull
  public final TextView stAccountDesc;

  /**
   * A ConstraintLayout Group is a helper found by id like any child. Changing its visibility
   * applies to each view it references, which the layout decides.
   */
  @NonNull
  public final Group stAccountGroup;

  @NonNull
  public final TextView stAccountTitle;

  @NonNull
  public final View stAccountView;

  @NonNull
  public final ImageView stArrowView;

  @NonNull
  public final View topDivider;

  /**
   * The constructor checks nothing itself; only bind verifies that each view exists, so direct
   * callers must supply every view.
   */
  public DialogAccountKindBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView demoAccountDesc, @NonNull TextView demoAccountTitle,
      @NonNull View demoAccountView, @NonNull ImageView demoArrowView, @NonNull View demoDivider,
      @NonNull TextView realAccountDesc, @NonNull TextView realAccountTitle,
      @NonNull View realAccountView, @NonNull ImageView realArrowView, @NonNull View realDivider,
      @NonNull TextView selectAccountTitle, @NonNull TextView stAccountDesc,
      @NonNull Group stAccountGroup, @NonNull TextView stAccountTitle, @NonNull View stAccountView,
      @NonNull ImageView stArrowView, @NonNull View topDivider) {
    this.rootView = rootView;
    this.demoAccountDesc = demoAccountDesc;
    this.demoAccountTitle = demoAccountTitle;
    this.demoAccountView = demoAccountView;
    this.demoArrowView = demoArrowView;
    this.demoDivider = demoDivider;
    this.realAccountDesc = realAccountDesc;
    this.realAccountTitle = realAccountTitle;
    this.realAccountView = realAccountView;
    this.realArrowView = realArrowView;
    this.realDivider = realDivider;
    this.selectAccountTitle = selectAccountTitle;
    this.stAccountDesc = stAccountDesc;
    this.stAccountGroup = stAccountGroup;
    this.stAccountTitle = stAccountTitle;
    this.stAccountView = stAccountView;
    this.stArrowView = stArrowView;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccountKindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountKindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater size the root for that parent
    // without adding it. addView below attaches it, so a null parent with true throws there.
    View root = inflater.inflate(R.layout.dialog_account_kind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccountKindBinding bind(@NonNull View rootView) {
    int id;
    // Ids are tried in the alphabetical order of the field names. For example, if both realDivider
    // and topDivider are absent, the loop breaks at realDivider with id set to R.id.realDivider,
    // so only realDivider is named in the exception.
    missingId: {
      id = R.id.demoAccountDesc;
      // The generic result is cast to the declared type on assignment, so a view of another class
      // under this id throws ClassCastException rather than reaching the missing-id path.
      TextView demoAccountDesc = ViewBindings.findChildViewById(rootView, id);
      if (demoAccountDesc == null) {
        break missingId;
      }

      id = R.id.demoAccountTitle;
      TextView demoAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (demoAccountTitle == null) {
        break missingId;
      }

      id = R.id.demoAccountView;
      View demoAccountView = ViewBindings.findChildViewById(rootView, id);
      if (demoAccountView == null) {
        break missingId;
      }

      id = R.id.demoArrowView;
      ImageView demoArrowView = ViewBindings.findChildViewById(rootView, id);
      if (demoArrowView == null) {
        break missingId;
      }

      id = R.id.demoDivider;
      View demoDivider = ViewBindings.findChildViewById(rootView, id);
      if (demoDivider == null) {
        break missingId;
      }

      id = R.id.realAccountDesc;
      TextView realAccountDesc = ViewBindings.findChildViewById(rootView, id);
      if (realAccountDesc == null) {
        break missingId;
      }

      id = R.id.realAccountTitle;
      TextView realAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (realAccountTitle == null) {
        break missingId;
      }

      id = R.id.realAccountView;
      View realAccountView = ViewBindings.findChildViewById(rootView, id);
      if (realAccountView == null) {
        break missingId;
      }

      id = R.id.realArrowView;
      ImageView realArrowView = ViewBindings.findChildViewById(rootView, id);
      if (realArrowView == null) {
        break missingId;
      }

      id = R.id.realDivider;
      View realDivider = ViewBindings.findChildViewById(rootView, id);
      if (realDivider == null) {
        break missingId;
      }

      id = R.id.selectAccountTitle;
      TextView selectAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectAccountTitle == null) {
        break missingId;
      }

      id = R.id.stAccountDesc;
      TextView stAccountDesc = ViewBindings.findChildViewById(rootView, id);
      if (stAccountDesc == null) {
        break missingId;
      }

      id = R.id.stAccountGroup;
      // The Group helper is looked up like an ordinary child; its absence is reported the same way
      // as any missing view.
      Group stAccountGroup = ViewBindings.findChildViewById(rootView, id);
      if (stAccountGroup == null) {
        break missingId;
      }

      id = R.id.stAccountTitle;
      TextView stAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (stAccountTitle == null) {
        break missingId;
      }

      id = R.id.stAccountView;
      View stAccountView = ViewBindings.findChildViewById(rootView, id);
      if (stAccountView == null) {
        break missingId;
      }

      id = R.id.stArrowView;
      ImageView stArrowView = ViewBindings.findChildViewById(rootView, id);
      if (stArrowView == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a tree whose root is another class throws
      // ClassCastException after every child was found.
      return new DialogAccountKindBinding((ConstraintLayout) rootView, demoAccountDesc,
          demoAccountTitle, demoAccountView, demoArrowView, demoDivider, realAccountDesc,
          realAccountTitle, realAccountView, realArrowView, realDivider, selectAccountTitle,
          stAccountDesc, stAccountGroup, stAccountTitle, stAccountView, stArrowView, topDivider);
    }
    // Reached only by a break, so id is always the first absent id in lookup order. Its resource
    // name gives the message its package:id/name text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
