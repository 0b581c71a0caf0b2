/*
 * Concrete binding for the roller form. The constructor lets ViewDataBinding.mapBindings gather 39
 * views into an array, hands them to the base constructor and marks everything dirty. setViewModel
 * stores the model and sets a dirty bit before it requests a rebind. executeBindings then
 * snapshots and clears the bits under the object lock and, if either bit was set, reads four click
 * targets and six text watchers from the model and attaches them. The four nested listener classes
 * each hold one model reference and are reused across passes, so a new model only changes what
 * they point at.
 */
package com.alveren.intellilaminating.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alveren.intellilaminating.R;
import com.alveren.intellilaminating.helpers.SimpleTextWatcher;
import com.alveren.intellilaminating.viewModel.RollerLifetimeViewModel;

public class AddRollerDetailsBindingImpl extends AddRollerDetailsBinding  {

    /**
     * Null because the layout binds no included sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots in the bindings array for the views that the bindings never write.
     * Ids and field names differ in places: R.id.tvRollerNameErrorMsg goes to slot 19 and so to
     * tvRollerNameError, R.id.constraintLayout to slot 13 and contentLayout, and R.id.iv_add to
     * slot 38 and iconAdd.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.toolbar_title, 12);
        sViewsWithIds.put(R.id.constraintLayout, 13);
        sViewsWithIds.put(R.id.addRollerDetailsImgParamLayout, 14);
        sViewsWithIds.put(R.id.toolEnlargeImage, 15);
        sViewsWithIds.put(R.id.toolImageLine, 16);
        sViewsWithIds.put(R.id.nameMinMaxLayout, 17);
        sViewsWithIds.put(R.id.tvRollerName, 18);
        sViewsWithIds.put(R.id.tvRollerNameErrorMsg, 19);
        sViewsWithIds.put(R.id.tvMinHardness, 20);
        sViewsWithIds.put(R.id.tvMinHardnessErrorMsg, 21);
        sViewsWithIds.put(R.id.tvMaxHardness, 22);
        sViewsWithIds.put(R.id.tvMaxHardnessErrorMsg, 23);
        sViewsWithIds.put(R.id.toolImageLine1, 24);
        sViewsWithIds.put(R.id.guideline1, 25);
        sViewsWithIds.put(R.id.addRollerDetailsLayout, 26);
        sViewsWithIds.put(R.id.tvShoreA, 27);
        sViewsWithIds.put(R.id.tvShoreAErrorMsg, 28);
        sViewsWithIds.put(R.id.tvShoreB, 29);
        sViewsWithIds.put(R.id.tvShoreBErrorMsg, 30);
        sViewsWithIds.put(R.id.tvShoreC, 31);
        sViewsWithIds.put(R.id.tvShoreCErrorMsg, 32);
        sViewsWithIds.put(R.id.tvDate, 33);
        sViewsWithIds.put(R.id.etDate, 34);
        sViewsWithIds.put(R.id.tvDateErrorMsg, 35);
        sViewsWithIds.put(R.id.guideline, 36);
        sViewsWithIds.put(R.id.addRollerDetailsBtnLayout, 37);
        sViewsWithIds.put(R.id.iv_add, 38);
    }
    /**
     * The root view at slot 0, kept privately; no binding writes it.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * These four fields cache one listener object per click target. Each is created on the first
     * pass with a non-null model and reused after that, with setValue retargeting it.
     */
    @Nullable
    private SaveClickListener mViewModelOnSaveClickAndroidViewViewOnClickListener;
    @Nullable
    private ClearClickListener mViewModelOnClearClickAndroidViewViewOnClickListener;
    @Nullable
    private ToolImageClickListener mViewModelOnToolImageClickAndroidViewViewOnClickListener;
    @Nullable
    private UpdateClickListener mViewModelOnUpdateClickAndroidViewViewOnClickListener;
    // the watchers the last pass put on the inputs
    private android.text.TextWatcher mMinHardnessWatcher, mMaxHardnessWatcher, mNameWatcher, mShoreAWatcher, mShoreBWatcher, mShoreCWatcher;
    // pending binding bits: 0x1 view model, 0x2 everything
    private  long mDirtyFlags = -1;

    /**
     * The count 39 sizes the array for slots 0 to 38. Slots 0 to 10 hold the views whose tags are
     * cleared in the private constructor, and slots 11 to 38 come from sViewsWithIds. A view
     * mapped to slot 39 or higher would need a larger count.
     */
    public AddRollerDetailsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type in the base constructor's parameter order, so slot order
     * and parameter order must stay in step. A mismatch only fails with ClassCastException when
     * the types differ. For example, swapping slots 3 and 4 would exchange etMaxHardness and
     * etMinHardness without any error, because both are EditTexts.
     */
    private AddRollerDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[37]
            , (ConstraintLayout) bindings[14]
            , (ConstraintLayout) bindings[26]
            , (TextView) bindings[10]
            , (ImageView) bindings[8]
            , (TextView) bindings[9]
            , (ConstraintLayout) bindings[13]
            , (EditText) bindings[34]
            , (EditText) bindings[4]
            , (EditText) bindings[3]
            , (EditText) bindings[2]
            , (EditText) bindings[5]
            , (EditText) bindings[6]
            , (EditText) bindings[7]
            , (Guideline) bindings[36]
            , (Guideline) bindings[25]
            , (ImageView) bindings[38]
            , (ConstraintLayout) bindings[17]
            , (ImageView) bindings[15]
            , (ImageView) bindings[1]
            , (View) bindings[16]
            , (View) bindings[24]
            , (Toolbar) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[33]
            , (TextView) bindings[35]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[29]
            , (TextView) bindings[30]
            , (TextView) bindings[31]
            , (TextView) bindings[32]
            );
        // Clears the tag on each view in slots 0 to 10 after mapBindings has used it to find that
        // view.
        this.titleText.setTag(null);
        this.toolImage.setTag(null);
        this.toolText.setTag(null);
        this.etMinHardness.setTag(null);
        this.etMaxHardness.setTag(null);
        this.etRollerName.setTag(null);
        this.etShoreA.setTag(null);
        this.etShoreB.setTag(null);
        this.etShoreC.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolImageView.setTag(null);
        // Records this binding on the root view so the library can look the binding up from that
        // view.
        setRootTag(root);
        // Marks everything dirty, so the first pass runs even if setViewModel is never called.
        // With no model, that pass attaches nulls.
        invalidateAll();
    }

    /**
     * Overwrites the flags rather than OR-ing into them, which drops a pending 0x1 bit.
     * executeBindings treats both bits alike: setViewModel gives 0x1, a following invalidateAll
     * gives 0x2, and 0x2 & 0x3 is still nonzero, so the full pass runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * The flags start at -1 and are set again by invalidateAll or setViewModel, so this returns
     * true until executeBindings zeroes them. The read takes the same lock as the writers, so it
     * sees their updates.
     */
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
     * The field is written outside the lock and only the dirty bit inside it. A pass reads
     * mViewModel once, so if setViewModel is called with A and then B before a pass, only B is
     * bound.
     */
    public void setViewModel(@Nullable RollerLifetimeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's property-change listeners before the rebind is requested.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Works in two stages: it first computes all ten values into locals and only then touches the
     * views. With a null model every local stays null, and the second block passes nulls to every
     * view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock keeps a setter that runs during the pass
        // from being lost: its bit lands in the fresh mDirtyFlags and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that every read below sees the same model, even if
        // setViewModel runs during the pass.
        com.alveren.intellilaminating.viewModel.RollerLifetimeViewModel viewModel = mViewModel;
        android.text.TextWatcher viewModelNameWatcher = null;
        com.alveren.intellilaminating.databinding.AddRollerDetailsBindingImpl.SaveClickListener viewModelOnSaveClickAndroidViewViewOnClickListener = null;
        android.text.TextWatcher viewModelMaxHardnessWatcher = null;
        com.alveren.intellilaminating.databinding.AddRollerDetailsBindingImpl.ClearClickListener viewModelOnClearClickAndroidViewViewOnClickListener = null;
        android.text.TextWatcher viewModelShoreBWatcher = null;
        com.alveren.intellilaminating.databinding.AddRollerDetailsBindingImpl.ToolImageClickListener viewModelOnToolImageClickAndroidViewViewOnClickListener = null;
        com.alveren.intellilaminating.databinding.AddRollerDetailsBindingImpl.UpdateClickListener viewModelOnUpdateClickAndroidViewViewOnClickListener = null;
        android.text.TextWatcher viewModelShoreAWatcher = null;
        android.text.TextWatcher viewModelShoreCWatcher = null;
        android.text.TextWatcher viewModelMinHardnessWatcher = null;

        // Both blocks test the mask 0x3, so a model change and a full invalidation both recompute
        // everything. For example, flags of 0x1 after setViewModel give 0x1 & 0x3 = 1 and enter.
        // Flags of 0 after a pass with no new calls skip both blocks and leave the views as they
        // were.
        if ((dirtyFlags & 0x3L) != 0) {



                // Creates the cached listener on first use and retargets it to the current model.
                // setValue returns the instance itself, so it can sit inside this expression.
                if (viewModel != null) {
                    // read viewModel::onSaveClick
                    viewModelOnSaveClickAndroidViewViewOnClickListener = ((mViewModelOnSaveClickAndroidViewViewOnClickListener == null) ? (mViewModelOnSaveClickAndroidViewViewOnClickListener = new SaveClickListener()) : mViewModelOnSaveClickAndroidViewViewOnClickListener).setValue(viewModel);
                }
                // The watchers belong to the model; this class only stores what the getters return
                // on each pass.
                if (viewModel != null) {
                    // read viewModel::getNameWatcher()
                    viewModelNameWatcher = viewModel.getNameWatcher();
                }
                if (viewModel != null) {
                    // read viewModel::getMaxHardnessWatcher()
                    viewModelMaxHardnessWatcher = viewModel.getMaxHardnessWatcher();
                }
                if (viewModel != null) {
                    // read viewModel::onClearClick
                    viewModelOnClearClickAndroidViewViewOnClickListener = ((mViewModelOnClearClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClearClickAndroidViewViewOnClickListener = new ClearClickListener()) : mViewModelOnClearClickAndroidViewViewOnClickListener).setValue(viewModel);
                }
                if (viewModel != null) {
                    // read viewModel::getShoreBWatcher()
                    viewModelShoreBWatcher = viewModel.getShoreBWatcher();
                }
                if (viewModel != null) {
                    // read viewModel::onToolImageClick
                    viewModelOnToolImageClickAndroidViewViewOnClickListener = ((mViewModelOnToolImageClickAndroidViewViewOnClickListener == null) ? (mViewModelOnToolImageClickAndroidViewViewOnClickListener = new ToolImageClickListener()) : mViewModelOnToolImageClickAndroidViewViewOnClickListener).setValue(viewModel);
                }
                if (viewModel != null) {
                    // read viewModel::onUpdateClick
                    viewModelOnUpdateClickAndroidViewViewOnClickListener = ((mViewModelOnUpdateClickAndroidViewViewOnClickListener == null) ? (mViewModelOnUpdateClickAndroidViewViewOnClickListener = new UpdateClickListener()) : mViewModelOnUpdateClickAndroidViewViewOnClickListener).setValue(viewModel);
                }
                if (viewModel != null) {
                    // read viewModel::getShoreAWatcher()
                    viewModelShoreAWatcher = viewModel.getShoreAWatcher();
                }
                if (viewModel != null) {
                    // read viewModel::getShoreCWatcher()
                    viewModelShoreCWatcher = viewModel.getShoreCWatcher();
                }
                if (viewModel != null) {
                    // read viewModel::getMinHardnessWatcher()
                    viewModelMinHardnessWatcher = viewModel.getMinHardnessWatcher();
                }

        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Click targets: titleText calls onSaveClick, toolImage onClearClick, toolText
            // onUpdateClick, and toolImageView onToolImageClick. Setting a null listener replaces the
            // earlier one.
            this.titleText.setOnClickListener(viewModelOnSaveClickAndroidViewViewOnClickListener);
            this.toolImage.setOnClickListener(viewModelOnClearClickAndroidViewViewOnClickListener);
            this.toolText.setOnClickListener(viewModelOnUpdateClickAndroidViewViewOnClickListener);
            // Each call receives the watcher stored by the previous pass together with the model's
            // current one. Its result becomes the old watcher given to the next call for the same
            // EditText.
            mMinHardnessWatcher = SimpleTextWatcher.replace(this.etMinHardness, mMinHardnessWatcher, viewModelMinHardnessWatcher);
            mMaxHardnessWatcher = SimpleTextWatcher.replace(this.etMaxHardness, mMaxHardnessWatcher, viewModelMaxHardnessWatcher);
            mNameWatcher = SimpleTextWatcher.replace(this.etRollerName, mNameWatcher, viewModelNameWatcher);
            mShoreAWatcher = SimpleTextWatcher.replace(this.etShoreA, mShoreAWatcher, viewModelShoreAWatcher);
            mShoreBWatcher = SimpleTextWatcher.replace(this.etShoreB, mShoreBWatcher, viewModelShoreBWatcher);
            mShoreCWatcher = SimpleTextWatcher.replace(this.etShoreC, mShoreCWatcher, viewModelShoreCWatcher);
            this.toolImageView.setOnClickListener(viewModelOnToolImageClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Forwards titleText clicks to onSaveClick. value is non-null whenever this instance is
     * attached, because setValue returns null for a null view model and the caller then attaches
     * null instead.
     */
    public static class SaveClickListener implements android.view.View.OnClickListener{
        private RollerLifetimeViewModel value;
        /**
         * Also overwrites value with null when given null, so the cached instance no longer holds
         * the old model.
         */
        public SaveClickListener setValue(RollerLifetimeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the model unchanged.
            this.value.onSaveClick(arg0); 
        }
    }
    /**
     * Forwards toolImage clicks to onClearClick, with the same null rule as SaveClickListener.
     */
    public static class ClearClickListener implements android.view.View.OnClickListener{
        private RollerLifetimeViewModel value;
        public ClearClickListener setValue(RollerLifetimeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClearClick(arg0); 
        }
    }
    /**
     * Forwards toolImageView clicks to onToolImageClick, with the same null rule as SaveClickListener.
     */
    public static class ToolImageClickListener implements android.view.View.OnClickListener{
        private RollerLifetimeViewModel value;
        public ToolImageClickListener setValue(RollerLifetimeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onToolImageClick(arg0); 
        }
    }
    /**
     * Forwards toolText clicks to onUpdateClick. setValue follows the same null rule as the other
     * three listeners, so this instance is attached only while it holds a model.
     */
    public static class UpdateClickListener implements android.view.View.OnClickListener{
        private RollerLifetimeViewModel value;
        public UpdateClickListener setValue(RollerLifetimeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onUpdateClick(arg0); 
        }
    }
}
