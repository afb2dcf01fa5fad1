/*
 * Binds the activity_system_notice_details layout, whose LinearLayout root holds a TextView, a
 * ScrollView, a TitleView and a WebView. inflate reads the layout and passes its root to bind.
 * bind finds each of these by id and reuses the root itself as main. It then returns them in one
 * instance, or throws a NullPointerException naming the first id not found.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.talratra.heisu.widget.TitleView;

@SuppressWarnings("UnusedDeclaration")
public final class ActivitySystemNoticeDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ScrollView infoLayout;

  /**
   * Same object as rootView; bind casts the root into it rather than searching by id.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TitleView viewTitle;

  @NonNull
  public final WebView webview;

  private ActivitySystemNoticeDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTv, @NonNull ScrollView infoLayout, @NonNull LinearLayout main,
      @NonNull TitleView viewTitle, @NonNull WebView webview) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.infoLayout = infoLayout;
    this.main = main;
    this.viewTitle = viewTitle;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemNoticeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemNoticeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only shapes the root's layout params; the
    // explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_system_notice_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemNoticeDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is updated before each search, a break carries the failing id out of this block.
    // If content_tv is absent, for example, the method throws at once without looking for
    // info_layout, view_title or webview.
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.info_layout;
      ScrollView infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout, before view_title and
      // webview are looked up.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root appears twice in this call, as rootView and again as main.
      return new ActivitySystemNoticeDetailsBinding((LinearLayout) rootView, contentTv, infoLayout,
          main, viewTitle, webview);
    }
    // Reports the failed id by resource name, for example com.talratra.heisu:id/webview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
