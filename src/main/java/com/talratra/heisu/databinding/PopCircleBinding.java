/*
 * Wraps the pop_circle layout as a ViewBinding holding its LinearLayout root and six LinearLayout
 * children. Both inflate overloads produce the view tree and hand its root to bind. bind looks up
 * each child id in a fixed order and either builds an instance through the private constructor or
 * throws on the first id it cannot find. Every field is final and set once, so a returned binding
 * holds views that existed when bind ran.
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

public final class PopCircleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout followLayout;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final LinearLayout publishFileLayout;

  @NonNull
  public final LinearLayout publishImgLayout;

  @NonNull
  public final LinearLayout publishVideoLayout;

  @NonNull
  public final LinearLayout publishVoiceLayout;

  /**
   * Private, so bind is the only way to get an instance, and every field arrives already checked
   * against null.
   */
  private PopCircleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout followLayout,
      @NonNull LinearLayout messageLayout, @NonNull LinearLayout publishFileLayout,
      @NonNull LinearLayout publishImgLayout, @NonNull LinearLayout publishVideoLayout,
      @NonNull LinearLayout publishVoiceLayout) {
    this.rootView = rootView;
    this.followLayout = followLayout;
    this.messageLayout = messageLayout;
    this.publishFileLayout = publishFileLayout;
    this.publishImgLayout = publishImgLayout;
    this.publishVideoLayout = publishVideoLayout;
    this.publishVoiceLayout = publishVoiceLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so any layout_ attributes on the XML root are not turned into
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the parent only supplies layout
    // parameters; attaching is done separately by addView, and passing true with a null parent
    // makes that call throw NullPointerException.
    View root = inflater.inflate(R.layout.pop_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCircleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order; if follow_layout and message_layout were both absent, id would
      // still hold R.id.follow_layout when the block is left, so only the first gap is reported.
      id = R.id.follow_layout;
      LinearLayout followLayout = ViewBindings.findChildViewById(rootView, id);
      if (followLayout == null) {
        break missingId;
      }

      id = R.id.message_layout;
      LinearLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.publish_file_layout;
      LinearLayout publishFileLayout = ViewBindings.findChildViewById(rootView, id);
      if (publishFileLayout == null) {
        break missingId;
      }

      id = R.id.publish_img_layout;
      LinearLayout publishImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (publishImgLayout == null) {
        break missingId;
      }

      id = R.id.publish_video_layout;
      LinearLayout publishVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (publishVideoLayout == null) {
        break missingId;
      }

      id = R.id.publish_voice_layout;
      LinearLayout publishVoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (publishVoiceLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new PopCircleBinding((LinearLayout) rootView, followLayout, messageLayout,
          publishFileLayout, publishImgLayout, publishVideoLayout, publishVoiceLayout);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
