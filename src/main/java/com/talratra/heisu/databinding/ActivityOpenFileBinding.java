/*
 * Holds typed references into the activity_open_file layout: a FrameLayout with ID perview_layout,
 * a WebView and the title bar, under a LinearLayout root also exposed as main. inflate creates the
 * tree and passes it to bind, which casts the root, then looks up perview_layout, view_title and
 * webView in that order and throws, naming the first missing ID.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.talratra.heisu.widget.TitleView;

public final class ActivityOpenFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root view again, so main and getRoot return the same object.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final FrameLayout perviewLayout;

  @NonNull
  public final TitleView viewTitle;

  @NonNull
  public final WebView webView;

  /**
   * Only bind calls this, after all three lookups succeeded.
   */
  private ActivityOpenFileBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull FrameLayout perviewLayout, @NonNull TitleView viewTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.main = main;
    this.perviewLayout = perviewLayout;
    this.viewTitle = viewTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached to by the inflater; attachment is
    // handled below.
    View root = inflater.inflate(R.layout.activity_open_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenFileBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.perview_layout;
      FrameLayout perviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (perviewLayout == null) {
        break missingId;
      }

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // This ID is camel case, unlike the others, so it must match the layout's webView exactly.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityOpenFileBinding((LinearLayout) rootView, main, perviewLayout, viewTitle,
          webView);
    }
    // Builds the exception text from the resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
