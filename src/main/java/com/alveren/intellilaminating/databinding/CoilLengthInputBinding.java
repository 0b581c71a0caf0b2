/*
 * Connects the coil-length input screen to a CoilLengthViewModel. The constructor gathers the
 * layout's views into a 35-slot array, hands most of them to the parent binding, keeps slot 0 as
 * mRoot and schedules a first bind. setViewModel and invalidateAll mark mDirtyFlags and request a
 * rebind. executeBindings takes and clears the flags, then puts the model's three text watchers on
 * the outer-diameter, core-diameter and material-thickness inputs and attaches reusable listeners
 * that forward compute, reset and tool-image clicks to the model. The flags are accessed only
 * under synchronized(this).
 */
package com.alveren.intellilaminating.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v7.widget.Toolbar;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alveren.intellilaminating.R;
import com.alveren.intellilaminating.helpers.SimpleTextWatcher;
import com.alveren.intellilaminating.viewModel.CoilLengthViewModel;

public class CoilLengthInputBinding extends ActivityCoilLengthBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the bindings array; it is filled once in the static block.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    private final ConstraintLayout mRoot;
    // variables
    private ComputeClickListener mComputeClickListener;
    private ToolImageClickListener mToolImageClickListener;
    private ResetClickListener mResetClickListener;
    // the watchers the last pass put on the inputs
    private TextWatcher mFirstInputWatcher, mSecondInputWatcher, mThirdInputWatcher;
    // 0x1: view model changed, 0x2: all bindings invalidated
    private long mDirtyFlags = -1L;

    static {
        // These IDs fill slots 7 to 34 of the 35-slot array, leaving slots 0 to 6 for views this
        // map doesn't name.
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.toolbar_title, 8);
        sViewsWithIds.put(R.id.toolEnlargeImage, 9);
        sViewsWithIds.put(R.id.tvOuterDiameter, 10);
        sViewsWithIds.put(R.id.tvOuterDiameterChar, 11);
        sViewsWithIds.put(R.id.tvOuterDiameterUnits, 12);
        sViewsWithIds.put(R.id.ivOuterDiameterValid, 13);
        sViewsWithIds.put(R.id.ivOuterDiameterInvalid, 14);
        sViewsWithIds.put(R.id.tvOuterDiameterErrorMsg, 15);
        sViewsWithIds.put(R.id.tvCoreDiameter, 16);
        sViewsWithIds.put(R.id.tvCoreDiameterChar, 17);
        sViewsWithIds.put(R.id.tvCoreDiameterUnits, 18);
        sViewsWithIds.put(R.id.ivCoreDiameterValid, 19);
        sViewsWithIds.put(R.id.ivCoreDiameterInvalid, 20);
        sViewsWithIds.put(R.id.tvCoreDiameterErrorMsg, 21);
        sViewsWithIds.put(R.id.tvMaterialThickness, 22);
        sViewsWithIds.put(R.id.tvMaterialThicknessChar, 23);
        sViewsWithIds.put(R.id.tvSMaterialThicknessUnits, 24);
        sViewsWithIds.put(R.id.ivMaterialThicknessValid, 25);
        sViewsWithIds.put(R.id.ivMaterialThicknessInvalid, 26);
        sViewsWithIds.put(R.id.tvMaterialThicknessErrorMsg, 27);
        sViewsWithIds.put(R.id.tvResultTitle, 28);
        sViewsWithIds.put(R.id.tvResultTitleChar, 29);
        sViewsWithIds.put(R.id.tvResult, 30);
        sViewsWithIds.put(R.id.tvResultUnits, 31);
        sViewsWithIds.put(R.id.guideline, 32);
        sViewsWithIds.put(R.id.tv_compute, 33);
        sViewsWithIds.put(R.id.calci, 34);
    }

    public CoilLengthInputBinding(DataBindingComponent bindingComponent, View root) {
        // The array has to be built inside the this(...) argument, since Java requires the
        // delegating constructor call first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private CoilLengthInputBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // No observed local fields. Slot 6 goes to the parent as its ConstraintLayout, while slot
        // 0 is kept separately below as mRoot.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[6]
                , (ImageView) bindings[5]
                , (ImageView) bindings[34]
                , (EditText) bindings[3]
                , (EditText) bindings[4]
                , (EditText) bindings[2]
                , (Guideline) bindings[32]
                , (ImageView) bindings[20]
                , (ImageView) bindings[19]
                , (ImageView) bindings[26]
                , (ImageView) bindings[25]
                , (ImageView) bindings[14]
                , (ImageView) bindings[13]
                , (ImageView) bindings[9]
                , (ImageView) bindings[1]
                , (Toolbar) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[33]
                , (TextView) bindings[16]
                , (TextView) bindings[17]
                , (TextView) bindings[21]
                , (TextView) bindings[18]
                , (TextView) bindings[22]
                , (TextView) bindings[23]
                , (TextView) bindings[27]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[15]
                , (TextView) bindings[12]
                , (TextView) bindings[30]
                , (TextView) bindings[28]
                , (TextView) bindings[29]
                , (TextView) bindings[31]
                , (TextView) bindings[24]
        );
        // Clears the tags on the bound views once the lookup is done.
        this.calculateButton.setTag(null);
        this.toolImage.setTag(null);
        this.coreDiameterInput.setTag(null);
        this.materialThicknessInput.setTag(null);
        this.outerDiameterInput.setTag(null);
        // A bad cast or a missing slot 0 would throw here, before setRootTag and the first
        // invalidateAll run.
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.resetButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwriting with 0x2 still marks a full rebind, because executeBindings checks 0x3:
            // 0x2 & 0x3 = 2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit, including the initial -1L, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(CoilLengthViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps a 0x2 that is already pending, so a full rebind is not downgraded.
            mDirtyFlags |= 0x1L;
        }
        // Property observers are told before the rebind is queued.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long oldDirtyFlags;
        synchronized(this) {
            // The snapshot and the reset happen together, so a change made while the views are
            // being updated raises a new bit for the next pass.
            oldDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
        CoilLengthViewModel viewModel = this.viewModel;
        ComputeClickListener computeClickListener = null;
        TextWatcher secondInputWatcher = null;
        ToolImageClickListener toolImageClickListener = null;
        ResetClickListener resetClickListener = null;
        TextWatcher firstInputWatcher = null;
        TextWatcher thirdInputWatcher = null;
        // Either flag bit triggers the work: 0x1 from setViewModel, 0x2 from invalidateAll.
        if ((oldDirtyFlags & 0x3L) != 0) {

            // With a null model every local stays null, so the click listeners are cleared and
            // null is passed as each new watcher.
            if (viewModel != null) {
                thirdInputWatcher = viewModel.getThirdInputWatcher();
                secondInputWatcher = viewModel.getSecondInputWatcher();
                // A single compute listener is created lazily and kept for later passes.
                mComputeClickListener = (mComputeClickListener == null) ? new ComputeClickListener() : mComputeClickListener;
                // Retargeting returns the same instance; a null model would yield null, but this
                // branch only runs with a model.
                computeClickListener = mComputeClickListener.setViewModel(viewModel);
                mToolImageClickListener = (mToolImageClickListener == null) ? new ToolImageClickListener() : mToolImageClickListener;
                toolImageClickListener = mToolImageClickListener.setViewModel(viewModel);
                mResetClickListener = (mResetClickListener == null) ? new ResetClickListener() : mResetClickListener;
                resetClickListener = mResetClickListener.setViewModel(viewModel);
                firstInputWatcher = viewModel.getFirstInputWatcher();
            }
        }
        // Same mask as the first block, so views change only when the locals were just recomputed.
        if ((oldDirtyFlags & 0x3L) != 0) {

            this.calculateButton.setOnClickListener(computeClickListener);
            this.toolImage.setOnClickListener(toolImageClickListener);
            // Each replace receives the watcher stored from the previous pass and the current one;
            // the result is saved so that the next pass passes back the watcher now in place.
            mSecondInputWatcher = SimpleTextWatcher.replace(this.coreDiameterInput, mSecondInputWatcher, secondInputWatcher);
            mThirdInputWatcher = SimpleTextWatcher.replace(this.materialThicknessInput, mThirdInputWatcher, thirdInputWatcher);
            mFirstInputWatcher = SimpleTextWatcher.replace(this.outerDiameterInput, mFirstInputWatcher, firstInputWatcher);
            this.resetButton.setOnClickListener(resetClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ComputeClickListener implements android.view.View.OnClickListener{
        /**
         * Forwards clicks on calculateButton to onCalculateClicked.
         */
        private com.alveren.intellilaminating.viewModel.CoilLengthViewModel value;
        /**
         * Returns this for a non-null model and null otherwise, so the return value can be passed
         * directly to setOnClickListener.
         */
        public ComputeClickListener setViewModel(com.alveren.intellilaminating.viewModel.CoilLengthViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is set before this listener is attached, since executeBindings attaches it
            // only after retargeting to a non-null model.
            this.value.onCalculateClicked(view); 
        }
    }
    /**
     * Forwards clicks on toolImage to onToolImageClicked.
     */
    public static class ToolImageClickListener implements android.view.View.OnClickListener{
        private com.alveren.intellilaminating.viewModel.CoilLengthViewModel value;
        public ToolImageClickListener setViewModel(com.alveren.intellilaminating.viewModel.CoilLengthViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onToolImageClicked(view); 
        }
    }
    /**
     * Forwards clicks on resetButton to onResetClicked.
     */
    public static class ResetClickListener implements android.view.View.OnClickListener{
        private com.alveren.intellilaminating.viewModel.CoilLengthViewModel value;
        public ResetClickListener setViewModel(com.alveren.intellilaminating.viewModel.CoilLengthViewModel value) {
            this.value = value;
            // A null model yields null, which would remove the reset button's listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onResetClicked(view); 
        }
    }
}
