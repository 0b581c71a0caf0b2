/*
 * Builds the binding for a layout with a chart container, a toolbar and three legend labels. The
 * public constructor maps the inflated tree into seven slots, and the private one casts them into
 * the parent's fields and schedules a first pass. No variables or expressions are bound, so
 * executeBindings only clears mDirtyFlags.
 */
package com.alveren.intellilaminating.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.alveren.intellilaminating.R;

public class HardnessChartBindingImpl extends HardnessChartBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.chart_container, 3);
        sViewsWithIds.put(R.id.tvhardnessLegend, 4);
        sViewsWithIds.put(R.id.tvMaxHardnessLegend, 5);
        sViewsWithIds.put(R.id.tvRemDaysLegend, 6);
    }
    // views
    private final android.support.constraint.ConstraintLayout rootLayout;

    public HardnessChartBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots cover indexes 0 to 6. Slot 0 is the root, which is found by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HardnessChartBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast by id, not by position. tvhardnessLegend sits in slot 4 but is the last
        // argument, so bindings[4] becomes hardnessLegend, while slots 5 and 6 fill
        // maxHardnessLegend and remDaysLegend.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.support.v7.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the view tag that the mapping step used to find the root.
        this.rootLayout.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
