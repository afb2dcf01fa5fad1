/*
 * Binds the activity_send_group_card layout. bind looks up the container, the confirm text and the
 * title view by ID, and the two inflate overloads inflate that layout and then hand it to bind.
 * The root view is exposed twice, through getRoot and through the main field, and both hold the
 * same LinearLayout.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.talratra.heisu.widget.TitleView;

public final class ActivitySendGroupCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TitleView viewTitle;

  private ActivitySendGroupCardBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull LinearLayout main, @NonNull TextView tvConfirm,
      @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.container = container;
    this.main = main;
    this.tvConfirm = tvConfirm;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendGroupCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendGroupCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the root is added afterwards by hand. If
    // attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.activity_send_group_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendGroupCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // When container, tvConfirm or viewTitle is missing, the break skips the return and id still
    // holds the ID that failed. The throw below turns that ID into a resource name.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // No lookup is needed because main is the root itself. The cast throws ClassCastException if
      // the layout's top element is another type, before tvConfirm is even looked up.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      return new ActivitySendGroupCardBinding((LinearLayout) rootView, container, main, tvConfirm,
          viewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
