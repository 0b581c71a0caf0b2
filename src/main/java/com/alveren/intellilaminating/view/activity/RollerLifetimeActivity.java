/*
 * Lists saved rollers from the view model's LiveData, shows an empty-state layout when there are
 * none, and lets the user delete a roller by swiping it left. A swipe removes the row from the
 * adapter at once and shows a snackbar. The view model delete is issued only when that snackbar is
 * dismissed without UNDO, while UNDO puts the row back at its old position. onCreate must run
 * initView before observeViewModel, because initView creates the view model, starts loading
 * rollers and returns the root view that the snackbar attaches to.
 */
package com.alveren.intellilaminating.view.activity;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.BaseTransientBottomBar;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.Menu;
import android.view.View;

import com.alveren.intellilaminating.R;
import com.alveren.intellilaminating.databinding.RollerListBinding;
import com.alveren.intellilaminating.database.RollerName;
import com.alveren.intellilaminating.helpers.UiUtils;
import com.alveren.intellilaminating.view.adapter.RollerAdapter;
import com.alveren.intellilaminating.viewModel.RollerLifetimeViewModel;

import java.util.List;

public class RollerLifetimeActivity extends UnitsActivity {

    private RollerListBinding binding;
    private RollerAdapter rollerAdapter;
    private RollerLifetimeViewModel viewModel;
    /**
     * Root of the bound layout, used as the snackbar's parent view.
     */
    View rootView;
    /**
     * The last list delivered by the view model. onSwiped reads the swiped roller from it by
     * adapter position, so its order must match the adapter's.
     */
    private List<RollerName> rollers;

    /**
     * Allows left swipes only, with no drag moves: the drag flags are 0 and onMove returns false.
     */
    private ItemTouchHelper.SimpleCallback swipeCallback = new ItemTouchHelper.SimpleCallback(0,
            ItemTouchHelper.LEFT) {
        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            return false;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            // Only roller rows react to a swipe.
            if (viewHolder instanceof RollerAdapter.RollerViewHolder) {
                // The item is read before removeItem, while its position still points at it.
                RollerName selectedItem = rollers.get(viewHolder.getAdapterPosition());
                final int selectedIndex = viewHolder.getAdapterPosition();
                rollerAdapter.removeItem(selectedIndex);
                showUndoSnackbar(selectedIndex, selectedItem);
            }
        }
    };

    private void showUndoSnackbar(final int position, final RollerName item) {
        // The message is the roller name followed directly by the item_deleted text.
        Snackbar snackbar = Snackbar.make(rootView,
                item.getRollerName() + getResources().getString(R.string.item_deleted),
                Snackbar.LENGTH_LONG)
                .addCallback(new BaseTransientBottomBar.BaseCallback<Snackbar>() {
            // Set by UNDO; a dismiss can be reported more than once.
            private boolean restored;

            @Override
            public void onDismissed(Snackbar s, int event) {
                // The roller, with its readings, is deleted for good when the snackbar goes without
                // UNDO, so UNDO brings all of it back.
                if (!restored) {
                    viewModel.deleteRoller(item.getId());
                }
            }

            @Override
            public void onShown(Snackbar s) {
                super.onShown(s);
                // UNDO is attached once the snackbar shows. Tapping it reinserts the row at its
                // old index and sets restored, so onDismissed skips the delete.
                s.setAction("UNDO", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        rollerAdapter.addItem(position, item);
                        restored = true;
                    }
        });
        s.setActionTextColor(getResources().getColor(R.color.colorAccent));
    }
});
        snackbar.show();
    }

    private View initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_roller_lifetime);
        viewModel = ViewModelProviders.of(this).get(RollerLifetimeViewModel.class);
        binding.setViewModel(viewModel);
        viewModel.initRepository(getApplication());
        viewModel.loadAllRollers();
        rollerAdapter = new RollerAdapter(getApplication());
        binding.toolbarTitle.setText(getString(R.string.roller_lifetime_monitoring));
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Recycler setup needs rollerAdapter, which is created just above.
        setupRecycler();
        return binding.getRoot();
    }

    private void setupRecycler() {
        binding.rollerList.setAdapter(rollerAdapter);
        binding.rollerList.setLayoutManager(new LinearLayoutManager(this));
        new ItemTouchHelper(swipeCallback).attachToRecyclerView(binding.rollerList);
    }

    private void observeViewModel() {
        viewModel.disclaimerClicked.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                if (show) {
                    UiUtils.showAlert(RollerLifetimeActivity.this,
                            getString(R.string.roller_lifetime_monitoring),
                            getString(R.string.disclaimer));
                }
            }
        });
        viewModel.addRollerClicked.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                if (show) {
                    // Opens the details screen with roller_id -1, an empty roller_name,
                    // update_name false and add_name true.
                    openAddRollerDetails(-1, "", false, true);
                }
            }
        });
        viewModel.getRollerList().observe(this, new Observer<List<RollerName>>() {
            @Override
            public void onChanged(List<RollerName> rollerNames) {
                // Stored before the size check, so onSwiped always sees the newest list, even an
                // empty one.
                setRollers(rollerNames);
                // An empty list shows the empty message and info text and hides the list, the add
                // button and the icon.
                if (rollerNames.size() <= 0) {
                    binding.emptyRollerNames.setVisibility(View.VISIBLE);
                    binding.rollerList.setVisibility(View.INVISIBLE);
                    binding.addButton.setVisibility(View.INVISIBLE);
                    binding.rollerIcon.setVisibility(View.INVISIBLE);
                    binding.infoText.setVisibility(View.VISIBLE);
                }
                else {
                    binding.emptyRollerNames.setVisibility(View.GONE);
                    binding.infoText.setVisibility(View.GONE);
                    binding.rollerList.setVisibility(View.VISIBLE);
                    binding.addButton.setVisibility(View.VISIBLE);
                    binding.rollerIcon.setVisibility(View.VISIBLE);
                    // Adapter contents are replaced only when there is at least one roller.
                    rollerAdapter.setItems(rollerNames);
                }
            }
        });
    }

    /**
     * The bundle keys roller_id, roller_name, update_name and add_name carry the arguments to
     * AddRollerDetailsActivity.
     */
    public void openAddRollerDetails(int id, String name, boolean isEdit, boolean isNew) {
        Intent intent = new Intent(this, AddRollerDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("roller_id", id);
        bundle.putString("roller_name", name);
        bundle.putBoolean("update_name", isEdit);
        bundle.putBoolean("add_name", isNew);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Passes roller_name and max_hardness as separate string extras.
     */
    public void openRollerDetails(String rollerName, String maxHardness) {
        Intent intent = new Intent(this, ViewRollerDetailsActivity.class);
        intent.putExtra("roller_name", rollerName);
        intent.putExtra("max_hardness", maxHardness);
        startActivity(intent);
    }

    public void setRollers(List<RollerName> rollers) {
        this.rollers = rollers;
    }

    @Override
    public void onUnitsReady() {

    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        // Closes the keyboard first if it is open, then goes back as usual.
        if (UiUtils.isKeyboardVisible(this)) { UiUtils.toggleKeyboard(this); }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        rootView = initView();
        observeViewModel();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        // The units item stays visible here but cannot be used.
        menu.findItem(R.id.action_changeUnits).setVisible(true).setEnabled(false);
        return true;
    }
}
