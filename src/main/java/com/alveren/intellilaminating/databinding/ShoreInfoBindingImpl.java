/*
 * Connects a shore-reading row to a RollerDetailViewHolder. setHandler stores the holder, flags it
 * and requests a rebind. executeBindings then puts the holder's delete listener on imageViewLeft
 * and its details listener on imageViewRight. No text view is written here, and setViewModel only
 * stores the model.
 */
package com.alveren.intellilaminating.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alveren.intellilaminating.R;
import com.alveren.intellilaminating.view.adapter.RollerDetailAdapter;
import com.alveren.intellilaminating.viewModel.RollerLifetimeViewModel;

public class ShoreInfoBindingImpl extends ShoreInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDate, 3);
        sViewsWithIds.put(R.id.tvShoreA, 4);
        sViewsWithIds.put(R.id.tvShoreB, 5);
        sViewsWithIds.put(R.id.tvShoreC, 6);
        sViewsWithIds.put(R.id.guideline1, 7);
        sViewsWithIds.put(R.id.guideline2, 8);
        sViewsWithIds.put(R.id.guideline3, 9);
        sViewsWithIds.put(R.id.guideline4, 10);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    // pending binding bits: 0x2 handler, 0x4 everything
    private  long mDirtyFlags = -1;

    public ShoreInfoBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 is the root, 1 is imageViewRight, 2 is imageViewLeft, and 3 to 10 come
        // from sViewsWithIds for the four texts and four guidelines.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ShoreInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 feeds imageViewLeft and slot 1 feeds imageViewRight. The base constructor's
        // parameter order, not the slot numbers, decides which image is which.
        super(bindingComponent, root, 0
            , (Guideline) bindings[7]
            , (Guideline) bindings[8]
            , (Guideline) bindings[9]
            , (Guideline) bindings[10]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.imageViewLeft.setTag(null);
        this.imageViewRight.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
     * Sets no dirty bit and requests no rebind, and executeBindings never reads mViewModel, so
     * calling this alone changes nothing on screen.
     */
    public void setViewModel(@Nullable RollerLifetimeViewModel viewModel) {
        this.mViewModel = viewModel;
    }
    /**
     * Uses bit 0x2 where RollerItemBindingImpl uses 0x1; no code here sets bit 0x1.
     */
    public void setHandler(@Nullable RollerDetailAdapter.RollerDetailViewHolder handler) {
        this.mHandler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener handlerDetailsListenerAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerDeleteListenerAndroidViewViewOnClickListener = null;
        com.alveren.intellilaminating.view.adapter.RollerDetailAdapter.RollerDetailViewHolder handler = mHandler;

        // The mask 0x6 is the handler bit plus the full-invalidate bit. For example, the
        // constructor leaves 0x4 and setHandler adds 0x2 to make 0x6. If that handler is null, the
        // pass leaves both images without listeners.
        if ((dirtyFlags & 0x6L) != 0) {
                if (handler != null) {
                    handlerDetailsListenerAndroidViewViewOnClickListener = handler.getDetailsListener();
                    handlerDeleteListenerAndroidViewViewOnClickListener = handler.getDeleteListener();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.imageViewLeft.setOnClickListener(handlerDeleteListenerAndroidViewViewOnClickListener);
            this.imageViewRight.setOnClickListener(handlerDetailsListenerAndroidViewViewOnClickListener);
        }
    }
}
