/*
 * Wires a layout to a RollerLifetimeViewModel. setViewModel stores the model, sets dirty bit 0,
 * reports the change and schedules a pass; executeBindings then attaches two cached click
 * listeners that forward clicks to the model. invalidateAll and setViewModel set bits in
 * mDirtyFlags under the binding's lock, and executeBindings takes and clears them.
 */
package com.alveren.intellilaminating.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.alveren.intellilaminating.R;

public class RollerListBindingImpl extends RollerListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 4 to 7 are found by id. Slots 0 to 3 (the root, add button, icon and info text)
        // are found by their binding tags.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.toolbar_title, 5);
        sViewsWithIds.put(R.id.roller_listView, 6);
        sViewsWithIds.put(R.id.emptyRollerNames, 7);
    }
    // listeners
    private OnClickListenerImpl mRollerViewModelOnAddRollerClickAndroidViewViewOnClickListener;
    /**
     * Both listener fields are created on first use and reused on every pass; only the model they
     * hold changes.
     */
    private OnClickListenerImpl1 mRollerViewModelOnDisclaimerClickAndroidViewViewOnClickListener;
    // bit 0: view model changed, bit 1: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    private final android.support.constraint.ConstraintLayout rootLayout;

    public RollerListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots cover indexes 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RollerListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.support.design.widget.FloatingActionButton) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.support.v7.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags on the three views that receive listeners.
        this.infoText.setTag(null);
        this.addButton.setTag(null);
        this.rollerIcon.setTag(null);
        // rootLayout is this class's own field, so it is assigned after the parent constructor and
        // then cleared the same way.
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full pass and replaces the all-ones initial value, so
                // hasPendingBindings is true until the first pass runs.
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
    public void setViewModel(com.alveren.intellilaminating.viewModel.RollerLifetimeViewModel RollerViewModel) {
        // Storing the model before setting bit 0 and requesting a rebind ensures the next pass
        // reads this model. Without the bit, that pass would skip the listener block.
        this.rollerViewModel = RollerViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports property id 7 as changed to callbacks registered on this binding.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock lets a setViewModel call that arrives
            // mid-pass set a new bit for a later pass.
            mDirtyFlags = 0;
        }
        com.alveren.intellilaminating.viewModel.RollerLifetimeViewModel rollerViewModel = this.rollerViewModel;
        android.view.View.OnClickListener rollerViewModelOnAddRollerClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener rollerViewModelOnDisclaimerClickAndroidViewViewOnClickListener = null;

        // A fresh binding has flags 0x2, and 0x2 & 0x3 = 2, so the listeners are built. A later
        // setViewModel gives 0x1 & 0x3 = 1, with the same result. Flags of 0 skip both blocks.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves both locals null, so the setters below strip the listeners
                // from all three views.
                if (rollerViewModel != null) {
                    // read rollerViewModel::onAddRollerClick
                    rollerViewModelOnAddRollerClickAndroidViewViewOnClickListener = (((mRollerViewModelOnAddRollerClickAndroidViewViewOnClickListener == null) ? (mRollerViewModelOnAddRollerClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mRollerViewModelOnAddRollerClickAndroidViewViewOnClickListener).setValue(rollerViewModel));
                    // read rollerViewModel::onDisclaimerClick
                    rollerViewModelOnDisclaimerClickAndroidViewViewOnClickListener = (((mRollerViewModelOnDisclaimerClickAndroidViewViewOnClickListener == null) ? (mRollerViewModelOnDisclaimerClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mRollerViewModelOnDisclaimerClickAndroidViewViewOnClickListener).setValue(rollerViewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // infoText and addButton share one listener, so both call onAddRollerClick.
            this.infoText.setOnClickListener(rollerViewModelOnAddRollerClickAndroidViewViewOnClickListener);
            this.addButton.setOnClickListener(rollerViewModelOnAddRollerClickAndroidViewViewOnClickListener);
            this.rollerIcon.setOnClickListener(rollerViewModelOnDisclaimerClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.alveren.intellilaminating.viewModel.RollerLifetimeViewModel value;
        /**
         * Returns this only for a non-null model, so the view gets either a working listener or
         * null. In this class it is called only inside the non-null branch.
         */
        public OnClickListenerImpl setValue(com.alveren.intellilaminating.viewModel.RollerLifetimeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is non-null because this listener reaches a view only when setValue has
            // returned this for a non-null model.
            this.value.onAddRollerClick(view); 

        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.alveren.intellilaminating.viewModel.RollerLifetimeViewModel value;
        public OnClickListenerImpl1 setValue(com.alveren.intellilaminating.viewModel.RollerLifetimeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards rollerIcon clicks to onDisclaimerClick; its value is non-null for the same
            // reason.
            this.value.onDisclaimerClick(view); 

        }
    }
}
