/*
 * Binds the expand-image layout to an ExpandImageViewModel so that clicking the toolImage field's
 * view calls the model's onCloseClick. The constructor fills a three-slot view array, passes slots
 * 1 and 2 to the base class and schedules a bind. setViewModel sets a dirty bit and requests a
 * rebind, and executeBindings clears the bits and attaches one reusable close listener, or clears
 * the listener when there is no model.
 */
package com.alveren.intellilaminating.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.alveren.intellilaminating.R;
import com.alveren.intellilaminating.viewModel.ExpandImageViewModel;

public class ExpandImageBinding extends ExpandImageBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    private final ConstraintLayout mRoot;
    // variables
    private CloseClickListener mCloseClickListener;
    // 0x1: view model changed, 0x2: all bindings invalidated
    private long mDirtyFlags = -1L;

    static {
        // The view with ID toolImage lands in slot 2, which the constructor passes as the base
        // class's toolFrame. The toolImage field gets slot 1 instead, and the root takes slot 0.
        sViewsWithIds.put(R.id.toolImage, 2);
    }

    public ExpandImageBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: root, slot 1 and the ID-mapped slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ExpandImageBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
        );
        this.toolImage.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 & 0x3 = 2, so the next pass rebinds the click listener.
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
    public void setViewModel(ExpandImageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long oldDirtyFlags;
        synchronized(this) {
            oldDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
        // The model is read once after the flags are cleared, so this pass uses a single
        // consistent value.
        ExpandImageViewModel viewModel = mViewModel;
        CloseClickListener closeClickListener = null;
        if ((oldDirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                mCloseClickListener = (mCloseClickListener == null) ? new CloseClickListener() : mCloseClickListener;
                // The listener is created on first use and retargeted afterwards. It returns
                // itself, because this branch passes a non-null model.
                closeClickListener = mCloseClickListener.setViewModel(viewModel);
            }
        }
        if ((oldDirtyFlags & 0x3L) != 0) {

            // A null closeClickListener, left when no model is set, clears the view's click
            // listener.
            this.toolImage.setOnClickListener(closeClickListener);
        }
    }
    // Listener Stub Implementations
    public static class CloseClickListener implements android.view.View.OnClickListener{
        private com.alveren.intellilaminating.viewModel.ExpandImageViewModel value;
        public CloseClickListener setViewModel(com.alveren.intellilaminating.viewModel.ExpandImageViewModel value) {
            this.value = value;
            // Returns null for a null model so the caller clears the listener instead of attaching
            // one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is non-null here, because the listener is attached only after retargeting to a
            // real model.
            this.value.onCloseClick(view); 
        }
    }
}
