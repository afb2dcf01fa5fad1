/*
 * Binds the activity_batch_notice_detail layout, whose LinearLayout root holds fourteen child
 * views: two Switch controls, a RecyclerView, five LinearLayout containers, three text views, two
 * plain View fields and a title view. bind looks each one up by ID in the order the fields are
 * declared and builds the binding only after every lookup succeeds. The first absent ID stops the
 * sequence and is reported in a NullPointerException. The two inflate overloads create the view
 * tree from R.layout.activity_batch_notice_detail and hand its root to bind.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.talratra.heisu.widget.TitleView;

public final class ActivityBatchNoticeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allGroupLayout;

  /**
   * Typed as the framework android.widget.Switch. A layout that puts a view under this ID that is
   * not a Switch fails the typed lookup in bind with a ClassCastException; switchAtAll works the
   * same way.
   */
  @NonNull
  public final Switch allGroupSwitch;

  @NonNull
  public final LinearLayout allLayout;

  @NonNull
  public final TextView groupCountTv;

  @NonNull
  public final LinearLayout layoutSendMsg;

  /**
   * Only the RecyclerView widget is bound. This binding sets no adapter or layout manager, so
   * callers must attach those before any items are laid out.
   */
  @NonNull
  public final RecyclerView rvSendContent;

  @NonNull
  public final LinearLayout selGroupLayout;

  @NonNull
  public final Switch switchAtAll;

  @NonNull
  public final TextView tvAddContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final LinearLayout unionLayout;

  /**
   * Typed as plain View, so any View subclass the layout places under view_line passes the lookup
   * without a cast error. The same holds for viewLine2.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final TitleView viewTitle;

  private ActivityBatchNoticeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allGroupLayout, @NonNull Switch allGroupSwitch,
      @NonNull LinearLayout allLayout, @NonNull TextView groupCountTv,
      @NonNull LinearLayout layoutSendMsg, @NonNull RecyclerView rvSendContent,
      @NonNull LinearLayout selGroupLayout, @NonNull Switch switchAtAll,
      @NonNull TextView tvAddContent, @NonNull TextView tvCount, @NonNull LinearLayout unionLayout,
      @NonNull View viewLine, @NonNull View viewLine2, @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.allGroupLayout = allGroupLayout;
    this.allGroupSwitch = allGroupSwitch;
    this.allLayout = allLayout;
    this.groupCountTv = groupCountTv;
    this.layoutSendMsg = layoutSendMsg;
    this.rvSendContent = rvSendContent;
    this.selGroupLayout = selGroupLayout;
    this.switchAtAll = switchAtAll;
    this.tvAddContent = tvAddContent;
    this.tvCount = tvCount;
    this.unionLayout = unionLayout;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatchNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatchNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build LayoutParams. Attaching is done by the addView below,
    // and only when attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_batch_notice_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatchNoticeDetailBinding bind(@NonNull View rootView) {
    // Carries the ID being tried into the code after the labeled block, so the throw can name the
    // lookup that failed.
    int id;
    missingId: {
      id = R.id.all_group_layout;
      LinearLayout allGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (allGroupLayout == null) {
        break missingId;
      }

      id = R.id.all_group_switch;
      Switch allGroupSwitch = ViewBindings.findChildViewById(rootView, id);
      if (allGroupSwitch == null) {
        break missingId;
      }

      id = R.id.all_layout;
      LinearLayout allLayout = ViewBindings.findChildViewById(rootView, id);
      if (allLayout == null) {
        break missingId;
      }

      id = R.id.group_count_tv;
      TextView groupCountTv = ViewBindings.findChildViewById(rootView, id);
      if (groupCountTv == null) {
        break missingId;
      }

      id = R.id.layout_send_msg;
      LinearLayout layoutSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (layoutSendMsg == null) {
        break missingId;
      }

      id = R.id.rv_send_content;
      RecyclerView rvSendContent = ViewBindings.findChildViewById(rootView, id);
      if (rvSendContent == null) {
        break missingId;
      }

      id = R.id.sel_group_layout;
      LinearLayout selGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (selGroupLayout == null) {
        break missingId;
      }

      id = R.id.switch_at_all;
      Switch switchAtAll = ViewBindings.findChildViewById(rootView, id);
      if (switchAtAll == null) {
        break missingId;
      }

      id = R.id.tv_add_content;
      TextView tvAddContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAddContent == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.union_layout;
      LinearLayout unionLayout = ViewBindings.findChildViewById(rootView, id);
      if (unionLayout == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Assigning to View cannot fail a cast, so this step and the view_line2 step fail only when
      // the ID is absent.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all fourteen lookups pass. A root of another
      // type fails here with ClassCastException rather than the missing-ID error.
      return new ActivityBatchNoticeDetailBinding((LinearLayout) rootView, allGroupLayout,
          allGroupSwitch, allLayout, groupCountTv, layoutSendMsg, rvSendContent, selGroupLayout,
          switchAtAll, tvAddContent, tvCount, unionLayout, viewLine, viewLine2, viewTitle);
    }
    // For example, if view_line2 is the first ID not found, every earlier lookup has already
    // succeeded, and the message ends with view_line2's resource name in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
