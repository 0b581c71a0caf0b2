/*
 * Wires a layout's views to a HomeViewModel. setViewModel stores the model, sets dirty bit 0 and
 * schedules a pass; executeBindings then attaches three cached click listeners and the model's
 * grid item listener. Each click listener holds the current model and forwards clicks to one of
 * its methods. invalidateAll and setViewModel write mDirtyFlags under the binding's lock, and
 * executeBindings takes and clears it.
 */
package com.alveren.intellilaminating.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.alveren.intellilaminating.R;

public class HomeViewBindingImpl extends HomeViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only views that no expression uses are found by id. Slots 0 to 4 (the root, grid,
        // subtitle, legal text and logo) are found by their binding tags.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.toolbar_title, 6);
        sViewsWithIds.put(R.id.legal_divider, 7);
        sViewsWithIds.put(R.id.legal_vertical_divider, 8);
        sViewsWithIds.put(R.id.adText, 9);
    }
    // listeners
    private OnClickListenerImpl mViewModelOnSubtitleTextAndroidViewViewOnClickListener;
    /**
     * The three listener fields are created on first use and then reused on every pass; only the
     * model inside them changes.
     */
    private OnClickListenerImpl1 mViewModelOnLogoImageAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnLegalTextAndroidViewViewOnClickListener;
    // bit 0: view model changed, bit 1: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HomeViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HomeViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.GridView) bindings[1]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.support.v7.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the binding tags on the five tag-mapped views once they are stored in the fields.
        this.logoImage.setTag(null);
        this.subtitleText.setTag(null);
        this.homeGrid.setTag(null);
        this.rootLayout.setTag(null);
        this.legalText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone forces a full pass. It also replaces the all-ones initial value.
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
    public void setViewModel(com.alveren.intellilaminating.viewModel.HomeViewModel ViewModel) {
        // The order matters: store the model, set bit 0, then request a rebind, so the new model's
        // listeners reach the views. Storing the model alone would leave the old listeners in
        // place until something else dirtied the binding.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports property id 9 as changed to any callbacks registered on this binding.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock. A setViewModel call during this pass
            // therefore sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.widget.AdapterView.OnItemClickListener viewModelItemClickListener = null;
        // Read once, so every listener in this pass comes from the same model even if the field
        // changes mid-pass.
        com.alveren.intellilaminating.viewModel.HomeViewModel viewModel = this.viewModel;
        android.view.View.OnClickListener viewModelOnSubtitleTextAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnLogoImageAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnLegalTextAndroidViewViewOnClickListener = null;

        // After construction the flags are 0x2, and after setViewModel they include 0x1. Since 0x2
        // & 0x3 = 2 and 0x1 & 0x3 = 1, either event rebuilds the listeners. Flags of 0 leave the
        // views untouched.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local stays null, and the setters below then remove any
                // listeners an earlier model left on the views.
                if (viewModel != null) {
                    // read viewModel::onTermsOfUseClick
                    viewModelOnSubtitleTextAndroidViewViewOnClickListener = (((mViewModelOnSubtitleTextAndroidViewViewOnClickListener == null) ? (mViewModelOnSubtitleTextAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnSubtitleTextAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::hideView
                    viewModelOnLogoImageAndroidViewViewOnClickListener = (((mViewModelOnLogoImageAndroidViewViewOnClickListener == null) ? (mViewModelOnLogoImageAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnLogoImageAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.getItemClickListener()
                    viewModelItemClickListener = viewModel.getItemClickListener();
                    // read viewModel::onLegalClick
                    viewModelOnLegalTextAndroidViewViewOnClickListener = (((mViewModelOnLegalTextAndroidViewViewOnClickListener == null) ? (mViewModelOnLegalTextAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnLegalTextAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // The grid takes the model's own item listener; the other three views take the cached
        // forwarding listeners.
        if ((dirtyFlags & 0x3L) != 0) {

            this.logoImage.setOnClickListener(viewModelOnLogoImageAndroidViewViewOnClickListener);
            this.subtitleText.setOnClickListener(viewModelOnSubtitleTextAndroidViewViewOnClickListener);
            this.homeGrid.setOnItemClickListener(viewModelItemClickListener);
            this.legalText.setOnClickListener(viewModelOnLegalTextAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.alveren.intellilaminating.viewModel.HomeViewModel value;
        /**
         * Returns this only for a non-null model, so a view gets either a working listener or
         * null. Within this class it is called only with a non-null model.
         */
        public OnClickListenerImpl setValue(com.alveren.intellilaminating.viewModel.HomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is non-null here because the listener reaches a view only through setValue
            // returning this.
            this.value.onTermsOfUseClick(view); 

        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.alveren.intellilaminating.viewModel.HomeViewModel value;
        public OnClickListenerImpl1 setValue(com.alveren.intellilaminating.viewModel.HomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards logo clicks to hideView on the stored model.
            this.value.hideView(view); 

        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.alveren.intellilaminating.viewModel.HomeViewModel value;
        /**
         * Same contract as above; this one forwards legal text clicks to onLegalClick.
         */
        public OnClickListenerImpl2 setValue(com.alveren.intellilaminating.viewModel.HomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onLegalClick(view); 

        }
    }
}
