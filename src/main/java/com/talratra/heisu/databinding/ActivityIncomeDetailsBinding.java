/*
 * Binds the activity_income_details layout. It holds a LinearLayout root that also serves as the
 * main field, a FrameLayout used as the convert button, three text views, a flyco CommonTabLayout,
 * a TitleView and a ViewPager. inflate creates the tree from that layout and passes the root to
 * bind. bind resolves the seven child ids in a fixed order, takes main from the root itself, and
 * throws a NullPointerException naming the first id missing. Every field of a returned object is
 * non-null and fixed for the binding's lifetime.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.talratra.heisu.R;
import com.talratra.heisu.widget.TitleView;

public final class ActivityIncomeDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout convertBtn;

  @NonNull
  public final TextView earnGoldTv;

  @NonNull
  public final TextView goldTv;

  @NonNull
  public final TextView hsbTv;

  /**
   * The same object as rootView: bind gets it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout main;

  /**
   * CommonTabLayout comes from the flyco tab library; this binding only stores the reference, and
   * pairing it with viewPager is up to the caller.
   */
  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final ViewPager viewPager;

  private ActivityIncomeDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout convertBtn, @NonNull TextView earnGoldTv, @NonNull TextView goldTv,
      @NonNull TextView hsbTv, @NonNull LinearLayout main, @NonNull CommonTabLayout tabLayout,
      @NonNull TitleView titleView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.convertBtn = convertBtn;
    this.earnGoldTv = earnGoldTv;
    this.goldTv = goldTv;
    this.hsbTv = hsbTv;
    this.main = main;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncomeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that parent only supplies layout params; addView below attaches it only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_income_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomeDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.convert_btn;
      // The lookup is typed by assignment, so a view with this id that is not a FrameLayout fails
      // with ClassCastException rather than reaching the null check.
      FrameLayout convertBtn = ViewBindings.findChildViewById(rootView, id);
      if (convertBtn == null) {
        break missingId;
      }

      id = R.id.earn_gold_tv;
      TextView earnGoldTv = ViewBindings.findChildViewById(rootView, id);
      if (earnGoldTv == null) {
        break missingId;
      }

      id = R.id.gold_tv;
      TextView goldTv = ViewBindings.findChildViewById(rootView, id);
      if (goldTv == null) {
        break missingId;
      }

      id = R.id.hsb_tv;
      TextView hsbTv = ViewBindings.findChildViewById(rootView, id);
      if (hsbTv == null) {
        break missingId;
      }

      // The root stands in for main, so no lookup or null check is needed and main can never be
      // the reported missing id. A root that is not a LinearLayout fails here with
      // ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tab_layout;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // Last lookup; reaching the return below means all seven ids resolved.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView and main receive the same object, cast twice.
      return new ActivityIncomeDetailsBinding((LinearLayout) rootView, convertBtn, earnGoldTv,
          goldTv, hsbTv, main, tabLayout, titleView, viewPager);
    }
    // Reached only by a break; id still holds the failing id. For example, if gold_tv is absent,
    // the message ends in id/gold_tv and hsb_tv onward are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
