/*
 * Connects a roller list row to its view holder. setHandler stores the RollerViewHolder, sets a
 * dirty bit and requests a rebind. executeBindings then takes the edit, delete and open listeners
 * from the holder and attaches them to editImage, rollerImage and the root layout. setViewModel
 * only stores the model, so the row's clicks depend on the handler alone.
 */
package com.alveren.intellilaminating.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alveren.intellilaminating.R;
import com.alveren.intellilaminating.view.adapter.RollerAdapter;
import com.alveren.intellilaminating.viewModel.RollerLifetimeViewModel;

public class RollerItemBindingImpl extends RollerItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_rollerName, 3);
        sViewsWithIds.put(R.id.tv_remainingDays, 4);
        sViewsWithIds.put(R.id.tv_daysLeft, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    // pending binding bits: 0x1 handler, 0x4 everything
    private  long mDirtyFlags = -1;

    public RollerItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 is editImage and 2 is rollerImage, all with their tags
        // cleared, and 3 to 5 are the text views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RollerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.rollerImage.setTag(null);
        this.editImage.setTag(null);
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
     * Each call makes the next pass reattach all three listeners; with a null handler all three
     * become null.
     */
    public void setHandler(@Nullable RollerAdapter.RollerViewHolder handler) {
        this.mHandler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        android.view.View.OnClickListener handlerEditListenerAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerDeleteListenerAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerOpenListenerAndroidViewViewOnClickListener = null;
        com.alveren.intellilaminating.view.adapter.RollerAdapter.RollerViewHolder handler = mHandler;

        // The mask 0x5 covers the handler bit and the full-invalidate bit. For example,
        // construction leaves 0x4, setHandler makes it 0x5, and one pass then handles both. No
        // code here sets bit 0x2.
        if ((dirtyFlags & 0x5L) != 0) {
                if (handler != null) {
                    handlerEditListenerAndroidViewViewOnClickListener = handler.getEditListener();
                    handlerDeleteListenerAndroidViewViewOnClickListener = handler.getDeleteListener();
                    handlerOpenListenerAndroidViewViewOnClickListener = handler.getOpenListener();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // rollerImage gets the delete listener and the root gets the open listener. Each
            // getter's result is attached as returned, null included.
            this.rollerImage.setOnClickListener(handlerDeleteListenerAndroidViewViewOnClickListener);
            this.editImage.setOnClickListener(handlerEditListenerAndroidViewViewOnClickListener);
            this.mboundView0.setOnClickListener(handlerOpenListenerAndroidViewViewOnClickListener);
        }
    }
}
