/*
 * Binds the circle visibility settings layout to typed final fields, so callers can reach each
 * widget without looking it up again. Both inflate overloads inflate the layout and pass the root
 * to bind. bind looks up eighteen child views by ID in a fixed order and casts the root to
 * LinearLayout. It calls the private constructor only after every lookup succeeds. A missing child
 * ends the lookup with a NullPointerException that names its ID, so a returned binding never holds
 * a null field.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.talratra.heisu.widget.TitleView;

public final class ActivityCircleSetVisibleBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, returned by getRoot; it is the same object as main.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is set once in the constructor and refers to a view in rootView's
   * subtree; none is reassigned.
   */
  @NonNull
  public final View lineView1;

  @NonNull
  public final View lineView2;

  @NonNull
  public final View lineView3;

  /**
   * Not looked up by ID: bind fills it by casting the root itself, so main and getRoot return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ImageView noLookIv;

  @NonNull
  public final RelativeLayout noLookLayout;

  @NonNull
  public final TextView noLookTv;

  @NonNull
  public final ImageView openIv;

  @NonNull
  public final RelativeLayout openLayout;

  @NonNull
  public final TextView openTv;

  @NonNull
  public final ImageView partIv;

  @NonNull
  public final RelativeLayout partLayout;

  @NonNull
  public final TextView partTv;

  @NonNull
  public final ImageView privateIv;

  @NonNull
  public final RelativeLayout privateLayout;

  @NonNull
  public final TextView privateTv;

  @NonNull
  public final TextView selectGoneTv;

  @NonNull
  public final TextView selectVisibleTv;

  @NonNull
  public final TitleView titleView;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * its null check; the constructor only stores the references.
   */
  private ActivityCircleSetVisibleBinding(@NonNull LinearLayout rootView, @NonNull View lineView1,
      @NonNull View lineView2, @NonNull View lineView3, @NonNull LinearLayout main,
      @NonNull ImageView noLookIv, @NonNull RelativeLayout noLookLayout,
      @NonNull TextView noLookTv, @NonNull ImageView openIv, @NonNull RelativeLayout openLayout,
      @NonNull TextView openTv, @NonNull ImageView partIv, @NonNull RelativeLayout partLayout,
      @NonNull TextView partTv, @NonNull ImageView privateIv, @NonNull RelativeLayout privateLayout,
      @NonNull TextView privateTv, @NonNull TextView selectGoneTv,
      @NonNull TextView selectVisibleTv, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.lineView1 = lineView1;
    this.lineView2 = lineView2;
    this.lineView3 = lineView3;
    this.main = main;
    this.noLookIv = noLookIv;
    this.noLookLayout = noLookLayout;
    this.noLookTv = noLookTv;
    this.openIv = openIv;
    this.openLayout = openLayout;
    this.openTv = openTv;
    this.partIv = partIv;
    this.partLayout = partLayout;
    this.partTv = partTv;
    this.privateIv = privateIv;
    this.privateLayout = privateLayout;
    this.privateTv = privateTv;
    this.selectGoneTv = selectGoneTv;
    this.selectVisibleTv = selectVisibleTv;
    this.titleView = titleView;
  }

  /**
   * Returns the root LinearLayout that every other field was found under.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have nothing to build LayoutParams from, so
   * LayoutInflater drops them.
   */
  @NonNull
  public static ActivityCircleSetVisibleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it.
   */
  @NonNull
  public static ActivityCircleSetVisibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's LayoutParams
    // from parent. The add is left to the step below, so the returned view is always the layout
    // root and never parent.
    View root = inflater.inflate(R.layout.activity_circle_set_visible, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the cast throws ClassCastException. findChildViewById's
   * generic result is cast to the declared type at each assignment, so a view found under an ID
   * but of another class also throws ClassCastException.
   */
  @NonNull
  public static ActivityCircleSetVisibleBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is then reported.
    int id;
    // Lookups run in this fixed order, so the first absent ID is the one reported: if both open_iv
    // and title_view are absent, the exception names open_iv.
    missingId: {
      id = R.id.line_view1;
      // findChildViewById searches the root's children and their subtrees, not the root view
      // itself.
      View lineView1 = ViewBindings.findChildViewById(rootView, id);
      if (lineView1 == null) {
        break missingId;
      }

      id = R.id.line_view2;
      View lineView2 = ViewBindings.findChildViewById(rootView, id);
      if (lineView2 == null) {
        break missingId;
      }

      id = R.id.line_view3;
      View lineView3 = ViewBindings.findChildViewById(rootView, id);
      if (lineView3 == null) {
        break missingId;
      }

      // The cast comes after three lookups, so a root without line_view1 reports that missing view
      // before a wrong root type could fail the cast.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.no_look_iv;
      ImageView noLookIv = ViewBindings.findChildViewById(rootView, id);
      if (noLookIv == null) {
        break missingId;
      }

      id = R.id.no_look_layout;
      RelativeLayout noLookLayout = ViewBindings.findChildViewById(rootView, id);
      if (noLookLayout == null) {
        break missingId;
      }

      id = R.id.no_look_tv;
      TextView noLookTv = ViewBindings.findChildViewById(rootView, id);
      if (noLookTv == null) {
        break missingId;
      }

      id = R.id.open_iv;
      ImageView openIv = ViewBindings.findChildViewById(rootView, id);
      if (openIv == null) {
        break missingId;
      }

      id = R.id.open_layout;
      RelativeLayout openLayout = ViewBindings.findChildViewById(rootView, id);
      if (openLayout == null) {
        break missingId;
      }

      id = R.id.open_tv;
      TextView openTv = ViewBindings.findChildViewById(rootView, id);
      if (openTv == null) {
        break missingId;
      }

      id = R.id.part_iv;
      ImageView partIv = ViewBindings.findChildViewById(rootView, id);
      if (partIv == null) {
        break missingId;
      }

      id = R.id.part_layout;
      RelativeLayout partLayout = ViewBindings.findChildViewById(rootView, id);
      if (partLayout == null) {
        break missingId;
      }

      id = R.id.part_tv;
      TextView partTv = ViewBindings.findChildViewById(rootView, id);
      if (partTv == null) {
        break missingId;
      }

      id = R.id.private_iv;
      ImageView privateIv = ViewBindings.findChildViewById(rootView, id);
      if (privateIv == null) {
        break missingId;
      }

      id = R.id.private_layout;
      RelativeLayout privateLayout = ViewBindings.findChildViewById(rootView, id);
      if (privateLayout == null) {
        break missingId;
      }

      id = R.id.private_tv;
      TextView privateTv = ViewBindings.findChildViewById(rootView, id);
      if (privateTv == null) {
        break missingId;
      }

      id = R.id.select_gone_tv;
      TextView selectGoneTv = ViewBindings.findChildViewById(rootView, id);
      if (selectGoneTv == null) {
        break missingId;
      }

      id = R.id.select_visible_tv;
      TextView selectVisibleTv = ViewBindings.findChildViewById(rootView, id);
      if (selectVisibleTv == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the root is cast again for the root
      // field and passed as main, and both refer to the same object.
      return new ActivityCircleSetVisibleBinding((LinearLayout) rootView, lineView1, lineView2,
          lineView3, main, noLookIv, noLookLayout, noLookTv, openIv, openLayout, openTv, partIv,
          partLayout, partTv, privateIv, privateLayout, privateTv, selectGoneTv, selectVisibleTv,
          titleView);
    }
    // getResourceName returns the full name in package:type/entry form; for example, a missing
    // title_view gives a name ending in id/title_view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
