/*
 * Binds the activity_task_web_view layout, rooted at a LinearLayout, to typed fields for its
 * WebView, its tips text and its TitleView. Inflation always ends in bind, which checks the three
 * looked-up views in order and throws on the first one that is absent. The main field is the root
 * itself cast to LinearLayout, not a separate lookup.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.talratra.heisu.widget.TitleView;

public final class ActivityTaskWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView appWebview;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TitleView titleView;

  private ActivityTaskWebViewBinding(@NonNull LinearLayout rootView, @NonNull WebView appWebview,
      @NonNull LinearLayout main, @NonNull TextView tipsTv, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.appWebview = appWebview;
    this.main = main;
    this.tipsTv = tipsTv;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given, because attaching would return the parent
    // instead of this layout's root. The parent then only provides layout parameters. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_task_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskWebViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.app_webview;
      WebView appWebview = ViewBindings.findChildViewById(rootView, id);
      if (appWebview == null) {
        break missingId;
      }

      // Has no lookup and no null check, so main and rootView are the same object. A root of
      // another type fails this cast with ClassCastException before tips_tv is searched.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ActivityTaskWebViewBinding((LinearLayout) rootView, appWebview, main, tipsTv,
          titleView);
    }
    // id still holds whichever of app_webview, tips_tv or title_view was being looked up when the
    // break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
