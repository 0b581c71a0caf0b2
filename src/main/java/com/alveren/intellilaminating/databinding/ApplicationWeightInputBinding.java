/*
 * Connects the application-weight input screen to an ApplicationWeightViewModel. The constructor
 * collects the layout's views into an indexed array, passes them to the parent binding and
 * schedules a first bind. setViewModel and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits, puts the model's four text watchers
 * on the four inputs, and gives the calculate, reset and tool-image views reusable listeners that
 * forward clicks to the model. mDirtyFlags is only touched inside blocks synchronized on this, so
 * a flag set during a pass survives for the next one.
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
import com.alveren.intellilaminating.viewModel.ApplicationWeightViewModel;

public class ApplicationWeightInputBinding extends ActivityApplicationWeightBinding {

    /**
     * No included layouts are handed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the array mapBindings fills; it is filled once, in the
     * static block below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // variables
    private CalciClickListener mCalciClickListener;
    /**
     * Like the calculate listener, this is created on the first bind that has a model and is then
     * reused, only retargeted when the model changes.
     */
    private ResetClickListener mResetClickListener;
    private ToolImageClickListener mToolImageClickListener;
    // the watchers the last pass put on the inputs
    private TextWatcher mFirstInputWatcher, mSecondInputWatcher, mThirdInputWatcher, mFourthInputWatcher;
    // 0x1: view model changed, 0x2: all bindings invalidated
    private long mDirtyFlags = -1L;

    static {
        // Slots 8 to 39 come from these IDs. The constructor asks for 40 slots, so 39 is the last
        // index, and slots 0 to 7 hold the views this map doesn't name.
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.toolbar_title, 9);
        sViewsWithIds.put(R.id.toolEnlargeImage, 10);
        sViewsWithIds.put(R.id.tvSampleLength, 11);
        sViewsWithIds.put(R.id.tvLengthChar, 12);
        sViewsWithIds.put(R.id.tvSampleLengthUnits, 13);
        sViewsWithIds.put(R.id.ivSampleLengthValid, 14);
        sViewsWithIds.put(R.id.ivSampleLengthInvalid, 15);
        sViewsWithIds.put(R.id.tvSampleLengthErrorMsg, 16);
        sViewsWithIds.put(R.id.tvSampleWidth, 17);
        sViewsWithIds.put(R.id.tvWidthChar, 18);
        sViewsWithIds.put(R.id.tvSampleWidthUnits, 19);
        sViewsWithIds.put(R.id.ivSampleWidthValid, 20);
        sViewsWithIds.put(R.id.ivSampleWidthInvalid, 21);
        sViewsWithIds.put(R.id.tvSampleWidthErrorMsg, 22);
        sViewsWithIds.put(R.id.tvUncoatedWeight, 23);
        sViewsWithIds.put(R.id.tvUncoatedWeightChar, 24);
        sViewsWithIds.put(R.id.tvSUncoatedWeightUnits, 25);
        sViewsWithIds.put(R.id.ivUncoatedWeightValid, 26);
        sViewsWithIds.put(R.id.ivUncoatedWeightInvalid, 27);
        sViewsWithIds.put(R.id.tvUncoatedWeightErrorMsg, 28);
        sViewsWithIds.put(R.id.tvCoatedWeight, 29);
        sViewsWithIds.put(R.id.tvCoatedWeightChar, 30);
        sViewsWithIds.put(R.id.tvCoatedWeightUnits, 31);
        sViewsWithIds.put(R.id.ivCoatedWeightValid, 32);
        sViewsWithIds.put(R.id.ivCoatedWeightInvalid, 33);
        sViewsWithIds.put(R.id.tvCoatedWeightErrorMsg, 34);
        sViewsWithIds.put(R.id.tvResultTitle, 35);
        sViewsWithIds.put(R.id.tvResult, 36);
        sViewsWithIds.put(R.id.guideline, 37);
        sViewsWithIds.put(R.id.tvResultUnits, 38);
        sViewsWithIds.put(R.id.calci, 39);
    }

    public ApplicationWeightInputBinding(DataBindingComponent bindingComponent, View root) {
        // The array is built inside the this(...) argument because Java requires the delegating
        // call to come first; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ApplicationWeightInputBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Zero observed local fields. Each cast must match the view type in its slot, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (TextView) bindings[7]
                , (ImageView) bindings[6]
                , (ImageView) bindings[39]
                , (ConstraintLayout) bindings[0]
                , (EditText) bindings[5]
                , (EditText) bindings[2]
                , (EditText) bindings[3]
                , (EditText) bindings[4]
                , (Guideline) bindings[37]
                , (ImageView) bindings[33]
                , (ImageView) bindings[32]
                , (ImageView) bindings[15]
                , (ImageView) bindings[14]
                , (ImageView) bindings[21]
                , (ImageView) bindings[20]
                , (ImageView) bindings[27]
                , (ImageView) bindings[26]
                , (ImageView) bindings[10]
                , (ImageView) bindings[1]
                , (Toolbar) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[29]
                , (TextView) bindings[30]
                , (TextView) bindings[34]
                , (TextView) bindings[31]
                , (TextView) bindings[12]
                , (TextView) bindings[36]
                , (TextView) bindings[35]
                , (TextView) bindings[38]
                , (TextView) bindings[25]
                , (TextView) bindings[11]
                , (TextView) bindings[16]
                , (TextView) bindings[13]
                , (TextView) bindings[17]
                , (TextView) bindings[22]
                , (TextView) bindings[19]
                , (TextView) bindings[23]
                , (TextView) bindings[24]
                , (TextView) bindings[28]
                , (TextView) bindings[18]
        );
        // Clears the tags on the views this class binds, now that the array has been built.
        this.toolImage.setTag(null);
        this.resetButton.setTag(null);
        this.applicationWeightOutput.setTag(null);
        this.coatedWeightInput.setTag(null);
        this.sampleLengthInput.setTag(null);
        this.sampleWidthInput.setTag(null);
        this.uncoatedWeightInput.setTag(null);
        this.calculateButton.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll marks everything
        // dirty so that the first executeBindings attaches the watchers and listeners.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flags are assigned rather than OR-ed, which also drops 0x1. That does no harm,
            // because executeBindings tests both bits together: 0x2 & 0x3 = 2, which is non-zero.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction (flags start at -1L) until a pass clears the flags,
            // and true again after any setViewModel or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(ApplicationWeightViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the change before the rebind is requested.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long oldDirtyFlags;
        synchronized(this) {
            // The flags are read and cleared in one locked step. A setViewModel that arrives
            // mid-pass therefore sets a fresh bit and schedules another pass instead of being
            // lost.
            oldDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
        ApplicationWeightViewModel viewModel = this.viewModel;
        ToolImageClickListener toolImageClickListener = null;
        TextWatcher fourthInputWatcher = null;
        TextWatcher thirdInputWatcher = null;
        ResetClickListener resetClickListener = null;
        TextWatcher firstInputWatcher = null;
        CalciClickListener calciClickListener = null;
        TextWatcher secondInputWatcher = null;
        // Any bit in 0x3 means recompute: after setViewModel the flags hold 0x1 and after
        // invalidateAll they hold 0x2, and both pass this test.
        if ((oldDirtyFlags & 0x3L) != 0) {

            // With no model every local stays null, so the block below clears all three click
            // listeners and passes null as each new watcher.
            if (viewModel != null) {
                firstInputWatcher = viewModel.getFirstInputWatcher();
                secondInputWatcher = viewModel.getSecondInputWatcher();
                // One listener object per binding, created on first use and reused on every later
                // pass.
                mCalciClickListener = (mCalciClickListener == null) ? new CalciClickListener() : mCalciClickListener;
                // setViewModel retargets the reused listener and returns it. It returns null only
                // for a null model, which this branch never passes.
                calciClickListener = mCalciClickListener.setViewModel(viewModel);
                fourthInputWatcher = viewModel.getFourthInputWatcher();
                mToolImageClickListener = (mToolImageClickListener == null) ? new ToolImageClickListener() : mToolImageClickListener;
                toolImageClickListener = mToolImageClickListener.setViewModel(viewModel);
                thirdInputWatcher = viewModel.getThirdInputWatcher();
                mResetClickListener = (mResetClickListener == null) ? new ResetClickListener() : mResetClickListener;
                resetClickListener = mResetClickListener.setViewModel(viewModel);
            }
        }
        // This uses the same mask as above, so the views are updated exactly when the locals were
        // recomputed.
        if ((oldDirtyFlags & 0x3L) != 0) {

            this.toolImage.setOnClickListener(toolImageClickListener);
            this.resetButton.setOnClickListener(resetClickListener);
            // replace gets the watcher stored from the last pass plus the model's current one. Its
            // return value is kept so that the next pass hands back whatever is attached now.
            mFourthInputWatcher = SimpleTextWatcher.replace(this.coatedWeightInput, mFourthInputWatcher, fourthInputWatcher);
            mFirstInputWatcher = SimpleTextWatcher.replace(this.sampleLengthInput, mFirstInputWatcher, firstInputWatcher);
            mSecondInputWatcher = SimpleTextWatcher.replace(this.sampleWidthInput, mSecondInputWatcher, secondInputWatcher);
            mThirdInputWatcher = SimpleTextWatcher.replace(this.uncoatedWeightInput, mThirdInputWatcher, thirdInputWatcher);
            this.calculateButton.setOnClickListener(calciClickListener);
        }
    }
    // Listener Stub Implementations
    public static class CalciClickListener implements android.view.View.OnClickListener{
        /**
         * Forwards clicks on calculateButton to onCalculateClicked.
         */
        private com.alveren.intellilaminating.viewModel.ApplicationWeightViewModel value;
        /**
         * Stores the target and returns this for a real model, or null otherwise, so the result
         * can go straight to setOnClickListener.
         */
        public CalciClickListener setViewModel(com.alveren.intellilaminating.viewModel.ApplicationWeightViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is non-null whenever this listener is attached, because executeBindings
            // attaches it only after setViewModel with a non-null model.
            this.value.onCalculateClicked(view); 
        }
    }
    /**
     * Forwards clicks on resetButton to onResetClicked.
     */
    public static class ResetClickListener implements android.view.View.OnClickListener{
        private com.alveren.intellilaminating.viewModel.ApplicationWeightViewModel value;
        public ResetClickListener setViewModel(com.alveren.intellilaminating.viewModel.ApplicationWeightViewModel value) {
            this.value = value;
            // A null model gives null here, which would clear the reset button's listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onResetClicked(view); 
        }
    }
    /**
     * Forwards clicks on toolImage to onToolImageClicked.
     */
    public static class ToolImageClickListener implements android.view.View.OnClickListener{
        private com.alveren.intellilaminating.viewModel.ApplicationWeightViewModel value;
        public ToolImageClickListener setViewModel(com.alveren.intellilaminating.viewModel.ApplicationWeightViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onToolImageClicked(view); 
        }
    }
}
