/*
 * Wraps the item_add_conversation_sel layout in a holder with one typed field for each required
 * child. Either inflate overload builds the view tree and passes its root to bind. bind finds the
 * conversation icon, the radio image and the name text by ID, and it builds the holder only when
 * all three are found. Holders share no state: each bind call returns a new instance over the tree
 * it is given, so bind also works on a tree inflated elsewhere.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationIconView;

public final class ItemAddConversationSelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConversationIconView conversationIcon;

  @NonNull
  public final ImageView ivRadio;

  @NonNull
  public final TextView tvName;

  private ItemAddConversationSelBinding(@NonNull LinearLayout rootView,
      @NonNull ConversationIconView conversationIcon, @NonNull ImageView ivRadio,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.conversationIcon = conversationIcon;
    this.ivRadio = ivRadio;
    this.tvName = tvName;
  }

  /**
   * The covariant return type gives callers the LinearLayout root without a cast; it is the same
   * view that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddConversationSelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddConversationSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root instead of parent,
    // and bind needs that root. parent still supplies layout params, and adding the view to it is
    // a separate step below.
    View root = inflater.inflate(R.layout.item_add_conversation_sel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddConversationSelBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the first null result breaks out with id naming that absent
    // child. For example, if iv_radio is absent, tv_name is never searched and the error names
    // iv_radio.
    missingId: {
      id = R.id.conversation_icon;
      ConversationIconView conversationIcon = (ConversationIconView) ViewBindings.findChildViewById(rootView, id);
      if (conversationIcon == null) {
        break missingId;
      }

      id = R.id.iv_radio;
      ImageView ivRadio = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRadio == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemAddConversationSelBinding((LinearLayout) rootView, conversationIcon, ivRadio,
          tvName);
    }
    // getResourceName turns the recorded numeric ID into its readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
