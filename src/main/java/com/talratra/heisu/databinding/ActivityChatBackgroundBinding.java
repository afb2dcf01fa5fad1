/*
 * Maps the activity_chat_background layout to its root LinearLayout and four descendants found by
 * id: three LinearLayouts and a TitleView. inflate builds the tree and passes it to bind. bind
 * checks the four ids in turn and throws naming the first one absent, so a returned binding holds
 * no null references. No main field exists here; the root is reached only through getRoot.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.talratra.heisu.widget.TitleView;

public final class ActivityChatBackgroundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutAlbum;

  @NonNull
  public final LinearLayout layoutPaiOne;

  @NonNull
  public final LinearLayout layoutSelectChatBackground;

  @NonNull
  public final TitleView viewTitle;

  /**
   * Private; bind calls it only after all four lookups have returned non-null views.
   */
  private ActivityChatBackgroundBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutAlbum, @NonNull LinearLayout layoutPaiOne,
      @NonNull LinearLayout layoutSelectChatBackground, @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.layoutAlbum = layoutAlbum;
    this.layoutPaiOne = layoutPaiOne;
    this.layoutSelectChatBackground = layoutSelectChatBackground;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the explicit addView that follows needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_chat_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBackgroundBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Each failed lookup jumps past the return to the throw, with id still naming the view that
    // could not be found. The searches cover the root's descendants at any depth.
    missingId: {
      id = R.id.layout_album;
      LinearLayout layoutAlbum = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlbum == null) {
        break missingId;
      }

      id = R.id.layout_pai_one;
      LinearLayout layoutPaiOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaiOne == null) {
        break missingId;
      }

      id = R.id.layout_select_chat_background;
      LinearLayout layoutSelectChatBackground = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectChatBackground == null) {
        break missingId;
      }

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The root is cast here only; a root that is not a LinearLayout fails with
      // ClassCastException after all four lookups succeed.
      return new ActivityChatBackgroundBinding((LinearLayout) rootView, layoutAlbum, layoutPaiOne,
          layoutSelectChatBackground, viewTitle);
    }
    // For example, if layout_pai_one is missing, layout_album resolves first, then id holds
    // R.id.layout_pai_one and the message ends in id/layout_pai_one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
