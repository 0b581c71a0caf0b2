/*
 * Looks up the views of the application-weight summary layout and hands them to the parent
 * binding, but binds nothing itself. The constructor builds a 23-slot array from the ID map,
 * passes 22 views to the superclass, keeps slot 0 as mRoot and schedules a bind. setViewModel only
 * stores the model, and executeBindings only clears mDirtyFlags, so no view is changed in this
 * class.
 */
package com.alveren.intellilaminating.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.Barrier;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.alveren.intellilaminating.R;
import com.alveren.intellilaminating.viewModel.ApplicationWeightViewModel;

public class ApplicationWeightSummaryBinding extends ApplicationWeightBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * This starts at -1L, so hasPendingBindings is true from construction. The constructor's
     * invalidateAll narrows it to 0x2, and the first executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout mRoot;

    static {
        // Slots 1 to 22 come from these IDs. Slot 0 is the ConstraintLayout kept as mRoot, which
        // makes the array size 23.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.outputLayout, 4);
        sViewsWithIds.put(R.id.appWtParamTitle, 5);
        sViewsWithIds.put(R.id.appWtParamUnits, 6);
        sViewsWithIds.put(R.id.appWtParamValue, 7);
        sViewsWithIds.put(R.id.barrier, 8);
        sViewsWithIds.put(R.id.barrier3, 9);
        sViewsWithIds.put(R.id.lengthParamTitle, 10);
        sViewsWithIds.put(R.id.lengthParamUnits, 11);
        sViewsWithIds.put(R.id.lengthParamValue, 12);
        sViewsWithIds.put(R.id.widthParamTitle, 13);
        sViewsWithIds.put(R.id.widthParamUnits, 14);
        sViewsWithIds.put(R.id.widthParamValue, 15);
        sViewsWithIds.put(R.id.uncoatedWeightParamTitle, 16);
        sViewsWithIds.put(R.id.uncoatedWeightParamUnits, 17);
        sViewsWithIds.put(R.id.uncoatedWeightParamValue, 18);
        sViewsWithIds.put(R.id.coatedWeightParamTitle, 19);
        sViewsWithIds.put(R.id.coatedWeightParamUnits, 20);
        sViewsWithIds.put(R.id.coatedWeightParamValue, 21);
        sViewsWithIds.put(R.id.verticalGuideline1, 22);
    }

    public ApplicationWeightSummaryBinding(DataBindingComponent bindingComponent, View root) {
        // The view array is computed in the argument because the delegating this(...) call must
        // come first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ApplicationWeightSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (Barrier) bindings[8]
            , (Barrier) bindings[9]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (ConstraintLayout) bindings[4]
            , (TextView) bindings[3]
            , (Toolbar) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (Guideline) bindings[22]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
        );
        this.mRoot = (ConstraintLayout) bindings[0];
        // Clears the root's tag once the array is built; setRootTag then ties the root view to
        // this binding.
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
    public void setViewModel(ApplicationWeightViewModel ViewModel) {
        // This only stores the model. No dirty bit is set and no rebind is requested, so a later
        // model change does not trigger executeBindings.
        this.viewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        long oldDirtyFlags;
        // Reads and clears the flags under the lock. Nothing else runs, so a pass only turns
        // hasPendingBindings false.
        synchronized(this) {
            oldDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
    }

}
