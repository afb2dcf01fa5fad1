/*
 * Binds the activity_add_sensitive_words layout to typed fields. The inflate methods build the
 * tree and pass its root to bind, which finds five child views by id and hands them, with the root
 * cast to LinearLayout, to the private constructor. A missing id ends bind with an exception
 * naming that view, so a returned binding holds no null fields.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.talratra.heisu.widget.TitleView;

public final class ActivityAddSensitiveWordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout layoutAccurate;

  @NonNull
  public final LinearLayout layoutVague;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TitleView viewTitle;

  private ActivityAddSensitiveWordsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent, @NonNull LinearLayout layoutAccurate,
      @NonNull LinearLayout layoutVague, @NonNull TextView tvCreate,
      @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.layoutAccurate = layoutAccurate;
    this.layoutVague = layoutVague;
    this.tvCreate = tvCreate;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddSensitiveWordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent for layout params; the caller is responsible for
    // placing getRoot in a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddSensitiveWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and done by hand below, so the inflater returns the layout root
    // that bind expects, not the parent.
    View root = inflater.inflate(R.layout.activity_add_sensitive_words, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddSensitiveWordsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is set before each search, so after a break it holds the id of the first view not found,
    // in the order listed.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.layout_accurate;
      LinearLayout layoutAccurate = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccurate == null) {
        break missingId;
      }

      id = R.id.layout_vague;
      LinearLayout layoutVague = ViewBindings.findChildViewById(rootView, id);
      if (layoutVague == null) {
        break missingId;
      }

      id = R.id.tv_create;
      TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ActivityAddSensitiveWordsBinding((LinearLayout) rootView, etContent,
          layoutAccurate, layoutVague, tvCreate, viewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
