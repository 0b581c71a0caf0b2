/*
 * Fills the superclass's view fields from the inflated layout and wires a roller lifetime view
 * model's click handlers into them. Construction maps the views into a 21-slot array, clears their
 * binding tags and marks everything dirty, and setViewModel sets another dirty bit and requests a
 * rebind. executeBindings then takes and clears the flags under a lock. If either of the two low
 * bits is set, it installs two listener objects, which are created once and reused with the
 * current view model.
 */
package com.alveren.intellilaminating.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Barrier;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alveren.intellilaminating.R;
import com.alveren.intellilaminating.viewModel.RollerLifetimeViewModel;

/**
 * Binds a RollerLifetimeViewModel to the roller lifetime layout and routes the add button and
 * subtitle clicks to onAddDetailsClick, and root layout clicks to onMonitorClick.
 */
public class RollerLifetimeBinding extends RollerLifetimeDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps each view that has an ID to its slot in the array that mapBindings fills. Slots 0
        // to 3 hold views without IDs, found by their binding tags, so these start at 4. The
        // indices must match the casts in the private constructor.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.toolbar_title, 5);
        sViewsWithIds.put(R.id.dateTitle, 6);
        sViewsWithIds.put(R.id.aTitle, 7);
        sViewsWithIds.put(R.id.bTitle, 8);
        sViewsWithIds.put(R.id.cTitle, 9);
        sViewsWithIds.put(R.id.ivEdit, 10);
        sViewsWithIds.put(R.id.ivDel, 11);
        sViewsWithIds.put(R.id.detail_list, 12);
        sViewsWithIds.put(R.id.tv_monitor, 13);
        sViewsWithIds.put(R.id.iv_monitor, 14);
        sViewsWithIds.put(R.id.emptyRollerDetails, 15);
        sViewsWithIds.put(R.id.guideline1, 16);
        sViewsWithIds.put(R.id.guideline2, 17);
        sViewsWithIds.put(R.id.guideline3, 18);
        sViewsWithIds.put(R.id.guideline4, 19);
        sViewsWithIds.put(R.id.barrier2, 20);
    }

    /**
     * Created on the first bind that has a view model and reused on every later bind; only its
     * view model is swapped.
     */
    private AddDetailsClickListener addDetailsListener;

    /**
     * Reused the same way as addDetailsListener, for clicks on the inner root layout.
     */
    private MonitorClickListener monitorListener;

    /**
     * Dirty bits: 0x1 is set by setViewModel and 0x2 by invalidateAll. Starting at -1 makes
     * hasPendingBindings true even before the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootLayout2;

    /**
     * mapBindings walks root and returns one view per slot, 0 to 20, which the private constructor
     * hands to the superclass.
     */
    public RollerLifetimeBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private RollerLifetimeBinding(final DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Each cast pairs an array slot with its view type in the superclass parameter order; for
        // example, slot 12 is detail_list, a RecyclerView, and slot 20 is barrier2. A slot that
        // points at the wrong type fails here with ClassCastException.
        super(bindingComponent, root, 0
                , (TextView) objects[7]
                , (TextView) objects[3]
                , (TextView) objects[8]
                , (Barrier) objects[20]
                , (ConstraintLayout) objects[1]
                , (TextView) objects[9]
                , (TextView) objects[6]
                , (RecyclerView) objects[12]
                , (TextView) objects[15]
                , (FloatingActionButton) objects[2]
                , (Guideline) objects[16]
                , (Guideline) objects[17]
                , (Guideline) objects[18]
                , (Guideline) objects[19]
                , (ImageView) objects[11]
                , (ImageView) objects[10]
                , (ImageView) objects[14]
                , (Toolbar) objects[4]
                , (TextView) objects[5]
                , (TextView) objects[13]
        );
        // Clears the binding tags that let mapBindings find these views without IDs, now that they
        // are held in fields.
        this.subtitleText.setTag(null);
        this.rootLayout.setTag(null);
        this.addButton.setTag(null);
        this.rootLayout2 = (ConstraintLayout) objects[0];
        this.rootLayout2.setTag(null);
        // Ties this binding to root so it can be looked up from the view; invalidateAll then
        // schedules the first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable RollerLifetimeViewModel rollerViewModel) {
        this.rollerViewModel = rollerViewModel;
        // The bit is set under the same lock executeBindings uses to read and clear the flags, so
        // a bit set during a bind is kept for the next one rather than lost.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RollerLifetimeViewModel vm = rollerViewModel;
        // attach the view model's click listeners to the views
        boolean hasDirtyVars = (dirtyFlags & 0x3) != 0;
        RollerLifetimeBinding.AddDetailsClickListener rollerViewModelOnAddDetailsClickAndroidxDatabindingViewViewOnClickListener = null;
        RollerLifetimeBinding.MonitorClickListener rollerViewModelOnMonitorClickAndroidxDatabindingViewViewOnClickListener = null;

        // With a null view model both locals stay null, so the setOnClickListener calls below
        // remove the views' click listeners.
        if (hasDirtyVars) {
            if (vm != null) {
                rollerViewModelOnAddDetailsClickAndroidxDatabindingViewViewOnClickListener = addDetailsListener == null ?
                        (addDetailsListener = new AddDetailsClickListener()) :
                        addDetailsListener;
                // setViewModel returns the listener itself for a non-null view model, so this
                // keeps the shared instance.
                rollerViewModelOnAddDetailsClickAndroidxDatabindingViewViewOnClickListener = rollerViewModelOnAddDetailsClickAndroidxDatabindingViewViewOnClickListener.setViewModel(vm);
                rollerViewModelOnMonitorClickAndroidxDatabindingViewViewOnClickListener = monitorListener == null ?
                        (monitorListener = new MonitorClickListener()) :
                        monitorListener;
                rollerViewModelOnMonitorClickAndroidxDatabindingViewViewOnClickListener = rollerViewModelOnMonitorClickAndroidxDatabindingViewViewOnClickListener.setViewModel(vm);
            }
        }
        if (hasDirtyVars) {
            // The subtitle and add button share the onAddDetailsClick listener.
            this.subtitleText.setOnClickListener(rollerViewModelOnAddDetailsClickAndroidxDatabindingViewViewOnClickListener);
            this.rootLayout.setOnClickListener(rollerViewModelOnMonitorClickAndroidxDatabindingViewViewOnClickListener);
            this.addButton.setOnClickListener(rollerViewModelOnAddDetailsClickAndroidxDatabindingViewViewOnClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings runs, and again after any setViewModel or
        // invalidateAll.
        synchronized (this) {
            return mDirtyFlags != 0L;
        }

    }

    /**
     * Overwrites the flags with 2 instead of OR-ing, which drops a pending 0x1; because 2 alone
     * passes the 0x3 check, the rebind still attaches the listeners.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Forwards clicks to onAddDetailsClick.
     */
    public static class AddDetailsClickListener implements View.OnClickListener {
        @Nullable
        private RollerLifetimeViewModel viewModel;

        /**
         * Returns null for a null view model, so the binding installs no listener instead of one
         * with nothing to call.
         */
        public AddDetailsClickListener setViewModel(@Nullable RollerLifetimeViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.viewModel.onAddDetailsClick(arg0);
        }
    }

    /**
     * Forwards clicks to onMonitorClick.
     */
    public static class MonitorClickListener implements View.OnClickListener {
        @Nullable
        private RollerLifetimeViewModel viewModel;

        /**
         * Same contract as AddDetailsClickListener.setViewModel: itself for a view model, null
         * otherwise.
         */
        public MonitorClickListener setViewModel(@Nullable RollerLifetimeViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.viewModel.onMonitorClick(arg0);
        }
    }
}
