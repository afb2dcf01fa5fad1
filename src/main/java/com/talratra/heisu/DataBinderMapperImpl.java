/*
 * Maps this module's twelve data-bound layouts to their generated binding classes and back. A
 * layout resource id is first turned into a small local code through a sparse table. A switch on
 * that code then checks the root view's tag string and builds the matching binding. A reverse hash
 * table turns the same tag strings back into resource ids. Two nested holder classes keep the tag
 * and binding-name tables, and collectDependencies lists three other mappers for layouts this one
 * does not handle.
 */
package com.talratra.heisu;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talratra.heisu.databinding.ActivityAddGroupSucBindingImpl;
import com.talratra.heisu.databinding.ActivityCreateGroupBindingImpl;
import com.talratra.heisu.databinding.ActivityCreateGroupUnionBindingImpl;
import com.talratra.heisu.databinding.ActivityGroupSendBindingImpl;
import com.talratra.heisu.databinding.ActivityGroupSendTimeBindingImpl;
import com.talratra.heisu.databinding.ActivityGroupUnionIntroBindingImpl;
import com.talratra.heisu.databinding.ActivityOneCreateBindingImpl;
import com.talratra.heisu.databinding.ActivityReportDetailBindingImpl;
import com.talratra.heisu.databinding.ActivityScheduledCourseBindingImpl;
import com.talratra.heisu.databinding.ActivityScheduledTipBindingImpl;
import com.talratra.heisu.databinding.ActivityVipCenterBindingImpl;
import com.talratra.heisu.databinding.FragmentGroupSendTimeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is kept to
   * mean the layout is not handled here.
   */
  private static final int LAYOUT_ACTIVITYADDGROUPSUC = 1;

  private static final int LAYOUT_ACTIVITYCREATEGROUP = 2;

  private static final int LAYOUT_ACTIVITYCREATEGROUPUNION = 3;

  private static final int LAYOUT_ACTIVITYGROUPSEND = 4;

  private static final int LAYOUT_ACTIVITYGROUPSENDTIME = 5;

  private static final int LAYOUT_ACTIVITYGROUPUNIONINTRO = 6;

  private static final int LAYOUT_ACTIVITYONECREATE = 7;

  private static final int LAYOUT_ACTIVITYREPORTDETAIL = 8;

  private static final int LAYOUT_ACTIVITYSCHEDULEDCOURSE = 9;

  private static final int LAYOUT_ACTIVITYSCHEDULEDTIP = 10;

  private static final int LAYOUT_ACTIVITYVIPCENTER = 11;

  private static final int LAYOUT_FRAGMENTGROUPSENDTIME = 12;

  /**
   * Resource id to local code, filled once in the static block below; the capacity of 12 matches
   * the twelve entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // The order of the puts does not matter; each resource id maps to a distinct code from 1
    // through 12.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_group_suc, LAYOUT_ACTIVITYADDGROUPSUC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_group, LAYOUT_ACTIVITYCREATEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_group_union, LAYOUT_ACTIVITYCREATEGROUPUNION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_send, LAYOUT_ACTIVITYGROUPSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_send_time, LAYOUT_ACTIVITYGROUPSENDTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_union_intro, LAYOUT_ACTIVITYGROUPUNIONINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_one_create, LAYOUT_ACTIVITYONECREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_detail, LAYOUT_ACTIVITYREPORTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scheduled_course, LAYOUT_ACTIVITYSCHEDULEDCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scheduled_tip, LAYOUT_ACTIVITYSCHEDULEDTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_center, LAYOUT_ACTIVITYVIPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_send_time, LAYOUT_FRAGMENTGROUPSENDTIME);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_vip_center yields 11, while any resource id not put in the table
    // yields 0 and skips straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag picks the variant, so a known layout with an untagged root is treated
      // as an error rather than a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the layout path with suffix _0. For code 11 the tag
      // layout/activity_vip_center_0 builds ActivityVipCenterBindingImpl, and any other tag value
      // throws IllegalArgumentException naming the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDGROUPSUC: {
          if ("layout/activity_add_group_suc_0".equals(tag)) {
            return new ActivityAddGroupSucBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_group_suc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEGROUP: {
          if ("layout/activity_create_group_0".equals(tag)) {
            return new ActivityCreateGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEGROUPUNION: {
          if ("layout/activity_create_group_union_0".equals(tag)) {
            return new ActivityCreateGroupUnionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_group_union is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPSEND: {
          if ("layout/activity_group_send_0".equals(tag)) {
            return new ActivityGroupSendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_send is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPSENDTIME: {
          if ("layout/activity_group_send_time_0".equals(tag)) {
            return new ActivityGroupSendTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_send_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPUNIONINTRO: {
          if ("layout/activity_group_union_intro_0".equals(tag)) {
            return new ActivityGroupUnionIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_union_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONECREATE: {
          if ("layout/activity_one_create_0".equals(tag)) {
            return new ActivityOneCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_one_create is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTDETAIL: {
          if ("layout/activity_report_detail_0".equals(tag)) {
            return new ActivityReportDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCHEDULEDCOURSE: {
          if ("layout/activity_scheduled_course_0".equals(tag)) {
            return new ActivityScheduledCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scheduled_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCHEDULEDTIP: {
          if ("layout/activity_scheduled_tip_0".equals(tag)) {
            return new ActivityScheduledTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scheduled_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPCENTER: {
          if ("layout/activity_vip_center_0".equals(tag)) {
            return new ActivityVipCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_center is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGROUPSENDTIME: {
          if ("layout/fragment_group_send_time_0".equals(tag)) {
            return new FragmentGroupSendTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group_send_time is invalid. Received: " + tag);
        }
      }
    }
    // Null marks a layout this mapper does not own; every known layout either returns a binding or
    // throws above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so index 0 below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and a missing tag throws even though no case follows.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so after the tag check this overload returns null for every
      // layout, the twelve known ones included.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Reverse of the binder lookup: a tag such as layout/activity_one_create_0 gives
    // R.layout.activity_one_create, while null or unknown tags give 0, the same not-found value
    // the local codes avoid.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for missing keys, so only id 0 resolves, to _all; every other
    // id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Three mappers are returned, the library base adapters plus two other modules' generated
    // mappers, as fresh instances on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.common.DataBinderMapperImpl());
    result.add(new com.maxvision.mvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder classes are initialised on first use, so each static table is built only when
   * its lookup method first runs.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys must match, character for character, the tag strings compared in getDataBinder, because
     * both sides identify a layout by that exact text.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/activity_add_group_suc_0", R.layout.activity_add_group_suc);
      sKeys.put("layout/activity_create_group_0", R.layout.activity_create_group);
      sKeys.put("layout/activity_create_group_union_0", R.layout.activity_create_group_union);
      sKeys.put("layout/activity_group_send_0", R.layout.activity_group_send);
      sKeys.put("layout/activity_group_send_time_0", R.layout.activity_group_send_time);
      sKeys.put("layout/activity_group_union_intro_0", R.layout.activity_group_union_intro);
      sKeys.put("layout/activity_one_create_0", R.layout.activity_one_create);
      sKeys.put("layout/activity_report_detail_0", R.layout.activity_report_detail);
      sKeys.put("layout/activity_scheduled_course_0", R.layout.activity_scheduled_course);
      sKeys.put("layout/activity_scheduled_tip_0", R.layout.activity_scheduled_tip);
      sKeys.put("layout/activity_vip_center_0", R.layout.activity_vip_center);
      sKeys.put("layout/fragment_group_send_time_0", R.layout.fragment_group_send_time);
    }
  }
}
