/*
 * Binds the activity_union_stat layout: a title bar and four TextView counters. inflate creates
 * the tree and passes its root to bind. bind finds the five required children by id in order and
 * builds the binding only when all exist. Otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.talratra.heisu.widget.TitleView;

public final class ActivityUnionStatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four counters are TextView fields; bind checks that each exists but not its text, so
   * callers fill them after binding.
   */
  @NonNull
  public final TextView tvDeleteGroupCount;

  @NonNull
  public final TextView tvGroupCount;

  @NonNull
  public final TextView tvInsertGroupCount;

  @NonNull
  public final TextView tvUserCount;

  @NonNull
  public final TitleView viewTitle;

  /**
   * Private; only bind calls it, with every view already checked for null.
   */
  private ActivityUnionStatBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDeleteGroupCount, @NonNull TextView tvGroupCount,
      @NonNull TextView tvInsertGroupCount, @NonNull TextView tvUserCount,
      @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.tvDeleteGroupCount = tvDeleteGroupCount;
    this.tvGroupCount = tvGroupCount;
    this.tvInsertGroupCount = tvInsertGroupCount;
    this.tvUserCount = tvUserCount;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnionStatBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate; nothing is attached and the root's layout params go unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnionStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced off so the returned view is the layout root and not the parent; a true
    // flag then needs a non-null parent at addView.
    View root = inflater.inflate(R.layout.activity_union_stat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnionStatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go deleteGroupCount, groupCount, insertGroupCount, userCount, view_title. id is set
    // before each one, so the throw names the first missing id; for example, only tv_groupCount is
    // reported if it and tv_userCount are both absent.
    missingId: {
      id = R.id.tv_deleteGroupCount;
      TextView tvDeleteGroupCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteGroupCount == null) {
        break missingId;
      }

      id = R.id.tv_groupCount;
      TextView tvGroupCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupCount == null) {
        break missingId;
      }

      id = R.id.tv_insertGroupCount;
      TextView tvInsertGroupCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInsertGroupCount == null) {
        break missingId;
      }

      id = R.id.tv_userCount;
      TextView tvUserCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCount == null) {
        break missingId;
      }

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityUnionStatBinding((LinearLayout) rootView, tvDeleteGroupCount, tvGroupCount,
          tvInsertGroupCount, tvUserCount, viewTitle);
    }
    // Converts the id to its resource name so the message shows the XML id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
