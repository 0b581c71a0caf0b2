/*
 * Binds a dialog layout that has no binding expressions. The constructor gathers three views,
 * keeps the root privately and marks the binding dirty. executeBindings only clears the dirty
 * bits, since no view takes a bound value.
 */
package com.alveren.intellilaminating.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.alveren.intellilaminating.R;

public class DeleteDialogBindingImpl extends DeleteDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.deleteTitle, 1);
        sViewsWithIds.put(R.id.deleteMsg, 2);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public DeleteDialogBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 covers slot 0 for the root and slots 1 and 2 for deleteTitle and deleteMsg, both
        // from sViewsWithIds. The base constructor takes the message first, so slot 2 is passed
        // before slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DeleteDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer runs as soon as super returns, before this call, so the
        // all-ones start value is replaced here by 0x1.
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

    /**
     * Reading and zeroing the flags is all a pass does. After the first pass, hasPendingBindings
     * stays false until invalidateAll is called again.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // pending binding bits, all set until the first rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
