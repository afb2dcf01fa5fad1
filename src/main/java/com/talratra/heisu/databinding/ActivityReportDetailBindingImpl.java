/*
 * Concrete data-binding class for the activity_report_detail layout. Its public constructor asks
 * mapBindings to walk the root once and fill a 12-slot array. Slots 0 and 1 hold two LinearLayouts
 * kept privately here, and slots 2 to 11 hold the views listed in sViewsWithIds, which are handed
 * to the superclass fields. The layout has no variables or observed fields, so the dirty flag only
 * records that a rebind is pending, and executeBindings just clears it.
 */
package com.talratra.heisu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talratra.heisu.R;
import com.talratra.heisu.widget.TitleView;

public class ActivityReportDetailBindingImpl extends ActivityReportDetailBinding  {

    /**
     * This is null because no include is registered by this class, so the included layout is not
     * mapped as an include.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each view ID is mapped to its slot in the bindings array; the slots must match the casts
        // in the private constructor, for example R.id.tv_result to slot 11, which is cast to
        // TextView for tvResult.
        sViewsWithIds.put(R.id.item_report_record, 2);
        sViewsWithIds.put(R.id.view_title, 3);
        sViewsWithIds.put(R.id.layout_chat_evidence, 4);
        sViewsWithIds.put(R.id.layout_img_evidence, 5);
        sViewsWithIds.put(R.id.iv_img_evidence, 6);
        sViewsWithIds.put(R.id.layout_content, 7);
        sViewsWithIds.put(R.id.tv_content2, 8);
        sViewsWithIds.put(R.id.layout_result, 9);
        sViewsWithIds.put(R.id.tv_result_status, 10);
        sViewsWithIds.put(R.id.tv_result, 11);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public ActivityReportDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size, covering slots 0 to 11, which is one more than the highest slot
        // used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityReportDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields is passed because nothing observable is tracked, which is also why
        // onFieldChange below has nothing to handle.
        super(bindingComponent, root, 0
            // The included layout comes back as a plain view and is bound here
            , bindings[2] != null ? ItemReportRecordBinding.bind((View) bindings[2]) : null
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TitleView) bindings[3]
            );
        // Slots 0 and 1 come from views without IDs in the map, and they are kept here only so
        // their tags can be reset.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The root is tagged with this binding object so that the binding can later be found from
        // the view.
        setRootTag(root);
        // Setting the dirty flag here ensures that the first pass of executeBindings runs after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because there are no variables that need their own bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Holding the lock keeps the read consistent with writes from invalidateAll and
            // executeBindings on other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true is returned for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This always returns false because no observable objects were registered with the 0 local
        // fields passed above.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only binding work is clearing the pending flag, since no view here gets its
            // value from an expression.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, but the constructor's call to invalidateAll replaces this with 0x1
     * before any binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
