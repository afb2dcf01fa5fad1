/*
 * Binds the activity_open_link_tips layout to one object holding typed, non-null references to its
 * root LinearLayout and to the continue_btn, url_tv and view_title children. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks the children up by id in that
 * order and throws a NullPointerException naming the first one it cannot find. The main field and
 * getRoot return the same root object.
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

public final class ActivityOpenLinkTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView continueBtn;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView urlTv;

  @NonNull
  public final TitleView viewTitle;

  private ActivityOpenLinkTipsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView continueBtn, @NonNull LinearLayout main, @NonNull TextView urlTv,
      @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.continueBtn = continueBtn;
    this.main = main;
    this.urlTv = urlTv;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenLinkTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenLinkTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to that parent. Passing false
    // leaves the attaching to the addView call below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_open_link_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenLinkTipsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.continue_btn;
      TextView continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      // This is only reached after continue_btn was found, so a root that is not a LinearLayout
      // fails here with a ClassCastException before url_tv is looked up.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.url_tv;
      TextView urlTv = ViewBindings.findChildViewById(rootView, id);
      if (urlTv == null) {
        break missingId;
      }

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      return new ActivityOpenLinkTipsBinding((LinearLayout) rootView, continueBtn, main, urlTv,
          viewTitle);
    }
    // id still holds the lookup that failed: if url_tv is missing, the message ends with its name
    // in the form package:id/url_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
