/*
 * Maps the activity_cancel_account layout to typed fields: the root LinearLayout plus 19
 * descendant views, each found by id. The inflate overloads build the view tree from that layout
 * and pass it to bind. bind can also be called directly on a tree inflated elsewhere. bind looks
 * up the ids in a fixed order and either calls the private constructor or throws on the first id
 * it cannot find, so a returned binding never holds a null view. The root is exposed twice,
 * through getRoot and through the main field, and every field is final.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.talratra.heisu.widget.TitleView;

public final class ActivityCancelAccountBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, returned by getRoot; bind casts it to LinearLayout, so
   * the layout's root element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout accountLayout;

  @NonNull
  public final TextView accountStatusTv;

  @NonNull
  public final TextView accountTipsTv;

  @NonNull
  public final TextView cancelAccountBtn;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView conditionTitleTv1;

  @NonNull
  public final TextView conditionTitleTv2;

  @NonNull
  public final RelativeLayout groupLayout;

  /**
   * Only the view reference is held; nothing here sets an adapter on this list, or on
   * unionListview.
   */
  @NonNull
  public final RecyclerView groupListview;

  @NonNull
  public final TextView groupMoreTv;

  @NonNull
  public final TextView groupStatusTv;

  @NonNull
  public final TextView groupTitleTv;

  /**
   * Holds the same object as rootView: bind assigns it from the root rather than from a child
   * lookup, so it needs no null check.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final CheckBox readCheckbox;

  @NonNull
  public final RelativeLayout unionLayout;

  @NonNull
  public final RecyclerView unionListview;

  @NonNull
  public final TextView unionMoreTv;

  @NonNull
  public final TextView unionTitleTv;

  @NonNull
  public final TitleView viewTitle;

  @NonNull
  public final TextView withdrawBtn;

  /**
   * Private, so bind is the only way to get an instance and every argument has already passed its
   * null check; each argument is stored unchanged.
   */
  private ActivityCancelAccountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accountLayout, @NonNull TextView accountStatusTv,
      @NonNull TextView accountTipsTv, @NonNull TextView cancelAccountBtn,
      @NonNull TextView cancelTv, @NonNull TextView conditionTitleTv1,
      @NonNull TextView conditionTitleTv2, @NonNull RelativeLayout groupLayout,
      @NonNull RecyclerView groupListview, @NonNull TextView groupMoreTv,
      @NonNull TextView groupStatusTv, @NonNull TextView groupTitleTv, @NonNull LinearLayout main,
      @NonNull CheckBox readCheckbox, @NonNull RelativeLayout unionLayout,
      @NonNull RecyclerView unionListview, @NonNull TextView unionMoreTv,
      @NonNull TextView unionTitleTv, @NonNull TitleView viewTitle, @NonNull TextView withdrawBtn) {
    this.rootView = rootView;
    this.accountLayout = accountLayout;
    this.accountStatusTv = accountStatusTv;
    this.accountTipsTv = accountTipsTv;
    this.cancelAccountBtn = cancelAccountBtn;
    this.cancelTv = cancelTv;
    this.conditionTitleTv1 = conditionTitleTv1;
    this.conditionTitleTv2 = conditionTitleTv2;
    this.groupLayout = groupLayout;
    this.groupListview = groupListview;
    this.groupMoreTv = groupMoreTv;
    this.groupStatusTv = groupStatusTv;
    this.groupTitleTv = groupTitleTv;
    this.main = main;
    this.readCheckbox = readCheckbox;
    this.unionLayout = unionLayout;
    this.unionListview = unionListview;
    this.unionMoreTv = unionMoreTv;
    this.unionTitleTv = unionTitleTv;
    this.viewTitle = viewTitle;
    this.withdrawBtn = withdrawBtn;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the root's concrete type
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to build
   * LayoutParams from until the caller adds it to one.
   */
  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the root is added by hand afterwards. A
   * non-null parent still supplies LayoutParams. When attachToParent is true, parent must not be
   * null, because addView is called on it. bind runs after any addView, so the lookups search the
   * same subtree in both cases.
   */
  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cancel_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is a LinearLayout, and its descendants carry all 19 ids below with
   * views of the matching types.
   */
  @NonNull
  public static ActivityCancelAccountBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labelled block to the throw below, with id still set
    // to the id that failed. The return at the end of the block is the only successful exit.
    // findChildViewById searches the root's children and their descendants, not the root itself.
    missingId: {
      id = R.id.account_layout;
      LinearLayout accountLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.account_status_tv;
      TextView accountStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (accountStatusTv == null) {
        break missingId;
      }

      id = R.id.account_tips_tv;
      TextView accountTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (accountTipsTv == null) {
        break missingId;
      }

      id = R.id.cancel_account_btn;
      TextView cancelAccountBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelAccountBtn == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.condition_title_tv1;
      TextView conditionTitleTv1 = ViewBindings.findChildViewById(rootView, id);
      if (conditionTitleTv1 == null) {
        break missingId;
      }

      id = R.id.condition_title_tv2;
      TextView conditionTitleTv2 = ViewBindings.findChildViewById(rootView, id);
      if (conditionTitleTv2 == null) {
        break missingId;
      }

      id = R.id.group_layout;
      RelativeLayout groupLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupLayout == null) {
        break missingId;
      }

      id = R.id.group_listview;
      RecyclerView groupListview = ViewBindings.findChildViewById(rootView, id);
      if (groupListview == null) {
        break missingId;
      }

      id = R.id.group_more_tv;
      TextView groupMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (groupMoreTv == null) {
        break missingId;
      }

      id = R.id.group_status_tv;
      TextView groupStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (groupStatusTv == null) {
        break missingId;
      }

      id = R.id.group_title_tv;
      TextView groupTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (groupTitleTv == null) {
        break missingId;
      }

      // The cast runs after the first eleven lookups. If the root is not a LinearLayout but one of
      // those ids is missing, the missing-view exception comes first; otherwise this cast throws
      // ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.read_checkbox;
      CheckBox readCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (readCheckbox == null) {
        break missingId;
      }

      id = R.id.union_layout;
      RelativeLayout unionLayout = ViewBindings.findChildViewById(rootView, id);
      if (unionLayout == null) {
        break missingId;
      }

      id = R.id.union_listview;
      RecyclerView unionListview = ViewBindings.findChildViewById(rootView, id);
      if (unionListview == null) {
        break missingId;
      }

      id = R.id.union_more_tv;
      TextView unionMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (unionMoreTv == null) {
        break missingId;
      }

      id = R.id.union_title_tv;
      TextView unionTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (unionTitleTv == null) {
        break missingId;
      }

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      id = R.id.withdraw_btn;
      TextView withdrawBtn = ViewBindings.findChildViewById(rootView, id);
      if (withdrawBtn == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so rootView and main end up as the same
      // reference.
      return new ActivityCancelAccountBinding((LinearLayout) rootView, accountLayout,
          accountStatusTv, accountTipsTv, cancelAccountBtn, cancelTv, conditionTitleTv1,
          conditionTitleTv2, groupLayout, groupListview, groupMoreTv, groupStatusTv, groupTitleTv,
          main, readCheckbox, unionLayout, unionListview, unionMoreTv, unionTitleTv, viewTitle,
          withdrawBtn);
    }
    // Only the first missing id is reported. For example, if both union_layout and withdraw_btn
    // are absent, id still holds R.id.union_layout, and getResourceName gives a name of the form
    // package:id/union_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as an unchecked NullPointerException carrying the resource name, so
    // callers need no throws clause for it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
