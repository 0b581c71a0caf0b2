/*
 * Collects the coil-length summary layout's views for its parent binding and binds nothing itself.
 * The constructor fills a 19-slot array from the ID map, passes eighteen views to the superclass,
 * keeps slot 0 as mRoot and schedules a bind. setViewModel only stores the model and
 * executeBindings only clears mDirtyFlags, so a pass ends with hasPendingBindings false and no
 * view changed.
 */
package com.alveren.intellilaminating.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.alveren.intellilaminating.R;
import com.alveren.intellilaminating.viewModel.CoilLengthViewModel;

public class CoilLengthSummaryBinding extends ActivityCoilLengthOutputBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1L makes hasPendingBindings true at construction; invalidateAll then sets 0x2, and the
     * first pass resets it to 0.
     */
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout mRoot;

    static {
        // IDs fill slots 1 to 18. Slot 0 is the root layout, so mapBindings is asked for 19 slots.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.outputLayout, 4);
        sViewsWithIds.put(R.id.materialLengthParamTitle, 5);
        sViewsWithIds.put(R.id.materialLengthParamUnits, 6);
        sViewsWithIds.put(R.id.materialLengthParamValue, 7);
        sViewsWithIds.put(R.id.verticalGuideline, 8);
        sViewsWithIds.put(R.id.outerDiaParamTitle, 9);
        sViewsWithIds.put(R.id.outerDiaParamUnits, 10);
        sViewsWithIds.put(R.id.outerDiaParamValue, 11);
        sViewsWithIds.put(R.id.coreDiaParamTitle, 12);
        sViewsWithIds.put(R.id.coreDiaParamUnits, 13);
        sViewsWithIds.put(R.id.coreDiaParamValue, 14);
        sViewsWithIds.put(R.id.materialThicknessParamTitle, 15);
        sViewsWithIds.put(R.id.materialThicknessParamUnits, 16);
        sViewsWithIds.put(R.id.materialThicknessParamValue, 17);
        sViewsWithIds.put(R.id.verticalGuideline1, 18);
    }

    public CoilLengthSummaryBinding(DataBindingComponent bindingComponent, View root) {
        // Java requires the this(...) call first, so the view array is built as its argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private CoilLengthSummaryBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                , (TextView) bindings[17]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (ConstraintLayout) bindings[4]
                , (TextView) bindings[3]
                , (Toolbar) bindings[1]
                , (TextView) bindings[2]
                , (Guideline) bindings[8]
                , (Guideline) bindings[18]
        );
        // Slot 0 must be the ConstraintLayout root, or the cast throws before setRootTag runs.
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(CoilLengthViewModel ViewModel) {
        // The model is only stored. No flag is set and no rebind is requested, so changing it has
        // no effect on the views here.
        this.viewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        long oldDirtyFlags;
        // Clearing the flags is the whole pass.
        synchronized(this) {
            oldDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
    }

}
