/*
 * Builds the binding for a layout of a toolbar and four text views. The public constructor maps
 * the inflated tree into a six-slot array, and the private one casts the slots into the parent's
 * fields and schedules a first pass. The layout binds no variables or expressions, so mDirtyFlags
 * is the only state: invalidateAll sets it, and executeBindings clears it without touching any
 * view.
 */
package com.alveren.intellilaminating.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.alveren.intellilaminating.R;

public class AboutScreenBindingImpl extends AboutScreenBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each id to its slot in the bindings array. Slot 0, the root layout, is not listed here;
     * mapBindings fills it from the root's binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.version, 3);
        sViewsWithIds.put(R.id.imprint, 4);
        sViewsWithIds.put(R.id.privacyOnePager, 5);
    }
    // views
    private final android.support.constraint.ConstraintLayout rootLayout;

    public AboutScreenBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots cover indexes 0 to 5, which is the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AboutScreenBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.support.v7.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough here. It replaces the all-ones initial value, so
                // hasPendingBindings reports true until the pass runs.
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
