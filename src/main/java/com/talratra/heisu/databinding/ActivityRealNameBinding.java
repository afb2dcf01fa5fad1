/*
 * Binds the activity_real_name layout to typed fields: two EditTexts, a CheckBox, text views, two
 * RadiusImageViews with their containers, and a TitleView. Inflate creates the tree with an
 * optional parent and always goes through bind. Bind looks up each id in a fixed order and throws
 * on the first one missing. The root LinearLayout is shared by getRoot and the main field. Each
 * instance is built once and its view references stay fixed afterwards.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.talratra.heisu.widget.TitleView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * Instances come only from bind, so every public field refers to a view that was present when bind
 * ran.
 */
public final class ActivityRealNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView badgeIv;

  @NonNull
  public final LinearLayout badgeLayout;

  @NonNull
  public final RadiusImageView characterIv;

  @NonNull
  public final FrameLayout characterLayout;

  @NonNull
  public final EditText idcardEt;

  @NonNull
  public final LinearLayout idcardLayout;

  /**
   * Same object as the private rootView, so reading main and calling getRoot give the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final CheckBox realNameCk;

  @NonNull
  public final TextView realnameAgreement;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TitleView viewTitle;

  private ActivityRealNameBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView badgeIv, @NonNull LinearLayout badgeLayout,
      @NonNull RadiusImageView characterIv, @NonNull FrameLayout characterLayout,
      @NonNull EditText idcardEt, @NonNull LinearLayout idcardLayout, @NonNull LinearLayout main,
      @NonNull EditText nameEt, @NonNull CheckBox realNameCk, @NonNull TextView realnameAgreement,
      @NonNull TextView submitBtn, @NonNull TextView tipsTv, @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.badgeIv = badgeIv;
    this.badgeLayout = badgeLayout;
    this.characterIv = characterIv;
    this.characterLayout = characterLayout;
    this.idcardEt = idcardEt;
    this.idcardLayout = idcardLayout;
    this.main = main;
    this.nameEt = nameEt;
    this.realNameCk = realNameCk;
    this.realnameAgreement = realnameAgreement;
    this.submitBtn = submitBtn;
    this.tipsTv = tipsTv;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the inflater returns the layout root itself; when
   * attachToParent is true, the explicit addView then attaches it, and parent must be non-null.
   */
  @NonNull
  public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_real_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides which missing id is reported. For example, with badge_iv and
   * badge_layout present and character_iv absent, the third check breaks out with id equal to
   * R.id.character_iv, and that id is the one named in the message.
   */
  @NonNull
  public static ActivityRealNameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.badge_iv;
      RadiusImageView badgeIv = ViewBindings.findChildViewById(rootView, id);
      if (badgeIv == null) {
        break missingId;
      }

      id = R.id.badge_layout;
      LinearLayout badgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (badgeLayout == null) {
        break missingId;
      }

      id = R.id.character_iv;
      RadiusImageView characterIv = ViewBindings.findChildViewById(rootView, id);
      if (characterIv == null) {
        break missingId;
      }

      id = R.id.character_layout;
      FrameLayout characterLayout = ViewBindings.findChildViewById(rootView, id);
      if (characterLayout == null) {
        break missingId;
      }

      id = R.id.idcard_et;
      EditText idcardEt = ViewBindings.findChildViewById(rootView, id);
      if (idcardEt == null) {
        break missingId;
      }

      id = R.id.idcard_layout;
      LinearLayout idcardLayout = ViewBindings.findChildViewById(rootView, id);
      if (idcardLayout == null) {
        break missingId;
      }

      // Placed between the idcard_layout and name_et checks with no null check, because the root
      // is the main view; a root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.name_et;
      EditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.real_name_ck;
      CheckBox realNameCk = ViewBindings.findChildViewById(rootView, id);
      if (realNameCk == null) {
        break missingId;
      }

      id = R.id.realname_agreement;
      TextView realnameAgreement = ViewBindings.findChildViewById(rootView, id);
      if (realnameAgreement == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Runs only if none of the twelve lookups broke out of the block, so every constructor
      // argument is non-null.
      return new ActivityRealNameBinding((LinearLayout) rootView, badgeIv, badgeLayout, characterIv,
          characterLayout, idcardEt, idcardLayout, main, nameEt, realNameCk, realnameAgreement,
          submitBtn, tipsTv, viewTitle);
    }
    // Uses the id saved by the last failed check, turning it into its resource name for the
    // NullPointerException message; an id unknown to the resources would throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
