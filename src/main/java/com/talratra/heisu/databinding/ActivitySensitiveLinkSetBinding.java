/*
 * Wraps the activity_sensitive_link_set layout and holds typed references to its three row
 * layouts, two switches, three text views and title view. inflate builds the view tree and hands
 * it to bind, and bind can also be called on a tree inflated elsewhere. bind looks up the nine
 * children in a fixed order and builds the binding only when all are present. Otherwise it throws
 * a NullPointerException carrying the resource name of the first ID not found. The fields are
 * final, so switch state and text live in the views, not in this object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.talratra.heisu.widget.TitleView;

public final class ActivitySensitiveLinkSetBinding implements ViewBinding {
  /**
   * The same object that getRoot returns. bind creates it only by casting the passed view, so the
   * layout's top element has to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutChildForbidLink;

  @NonNull
  public final LinearLayout layoutLinkWhite;

  @NonNull
  public final LinearLayout layoutProcessMethod;

  @NonNull
  public final Switch switchForbidCode;

  @NonNull
  public final Switch switchForbidLink;

  @NonNull
  public final TextView tvProcessMethod;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSetLink;

  @NonNull
  public final TitleView viewTitle;

  private ActivitySensitiveLinkSetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutChildForbidLink, @NonNull LinearLayout layoutLinkWhite,
      @NonNull LinearLayout layoutProcessMethod, @NonNull Switch switchForbidCode,
      @NonNull Switch switchForbidLink, @NonNull TextView tvProcessMethod,
      @NonNull TextView tvSave, @NonNull TextView tvSetLink, @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.layoutChildForbidLink = layoutChildForbidLink;
    this.layoutLinkWhite = layoutLinkWhite;
    this.layoutProcessMethod = layoutProcessMethod;
    this.switchForbidCode = switchForbidCode;
    this.switchForbidLink = switchForbidLink;
    this.tvProcessMethod = tvProcessMethod;
    this.tvSave = tvSave;
    this.tvSetLink = tvSetLink;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySensitiveLinkSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySensitiveLinkSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The root is added afterwards by addView,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sensitive_link_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySensitiveLinkSetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup and read only after a break, so it always names the
    // view that was null. For example, if switch_forbid_code is missing, the three layout lookups
    // succeed, id becomes R.id.switch_forbid_code, and the remaining five views are never looked
    // up.
    missingId: {
      id = R.id.layout_child_forbid_link;
      LinearLayout layoutChildForbidLink = ViewBindings.findChildViewById(rootView, id);
      if (layoutChildForbidLink == null) {
        break missingId;
      }

      id = R.id.layout_link_white;
      LinearLayout layoutLinkWhite = ViewBindings.findChildViewById(rootView, id);
      if (layoutLinkWhite == null) {
        break missingId;
      }

      id = R.id.layout_process_method;
      LinearLayout layoutProcessMethod = ViewBindings.findChildViewById(rootView, id);
      if (layoutProcessMethod == null) {
        break missingId;
      }

      id = R.id.switch_forbid_code;
      Switch switchForbidCode = ViewBindings.findChildViewById(rootView, id);
      if (switchForbidCode == null) {
        break missingId;
      }

      id = R.id.switch_forbid_link;
      Switch switchForbidLink = ViewBindings.findChildViewById(rootView, id);
      if (switchForbidLink == null) {
        break missingId;
      }

      id = R.id.tv_process_method;
      TextView tvProcessMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessMethod == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_set_link;
      TextView tvSetLink = ViewBindings.findChildViewById(rootView, id);
      if (tvSetLink == null) {
        break missingId;
      }

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      return new ActivitySensitiveLinkSetBinding((LinearLayout) rootView, layoutChildForbidLink,
          layoutLinkWhite, layoutProcessMethod, switchForbidCode, switchForbidLink, tvProcessMethod,
          tvSave, tvSetLink, viewTitle);
    }
    // Runs only when a break has left the block. getResourceName turns the numeric ID into its
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
