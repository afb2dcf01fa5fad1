/*
 * Binds its layout's root LinearLayout plus the et_content EditText and the view_title TitleView,
 * which the superclass exposes as typed fields. Since the layout declares no variables,
 * setVariable accepts and ignores anything and returns true, and executeBindings has nothing to
 * apply beyond resetting mDirtyFlags.
 */
package com.talratra.heisu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.talratra.heisu.R;
import com.talratra.heisu.widget.TitleView;

public class ActivityGroupUnionIntroBindingImpl extends ActivityGroupUnionIntroBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow these numbers, so et_content becomes bindings[1] and is cast to EditText,
        // and view_title becomes bindings[2]; slot 0 is the root.
        sViewsWithIds.put(R.id.et_content, 1);
        sViewsWithIds.put(R.id.view_title, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityGroupUnionIntroBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots are one for the root and one for each mapped id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityGroupUnionIntroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (TitleView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from construction until executeBindings has run and cleared the
            // flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 1 right away;
     * reads and writes are synchronized on this.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
