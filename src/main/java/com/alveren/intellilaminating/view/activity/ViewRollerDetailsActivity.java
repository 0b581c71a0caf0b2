/*
 * Shows the lifetime entries of one roller, named by the "roller_name" extra, in a list whose rows
 * can be swiped away with an undo snackbar. onCreate binds the layout and view model, starts the
 * loads, then registers observers. Each list update switches widgets by entry count, sorts the
 * entries, feeds the adapter and recomputes a days-left estimate, which is written back through
 * updateRollerSummary. lifetimeEntries and rollerRecord are filled only by those observers and are
 * read later by the monitor click and the swipe handler. A swiped entry leaves storage only when
 * its snackbar goes without UNDO.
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
import com.alveren.intellilaminating.databinding.RollerLifetimeDetailBinding;
import com.alveren.intellilaminating.database.RollerDetails;
import com.alveren.intellilaminating.database.RollerName;
import com.alveren.intellilaminating.helpers.HardnessCalculator;
import com.alveren.intellilaminating.helpers.Reporter;
import com.alveren.intellilaminating.helpers.UiUtils;
import com.alveren.intellilaminating.view.adapter.RollerDetailAdapter;
import com.alveren.intellilaminating.viewModel.RollerLifetimeViewModel;

import java.util.List;

public class ViewRollerDetailsActivity extends UnitsActivity
{
    private RollerLifetimeDetailBinding binding;
    private RollerLifetimeViewModel viewModel;
    private RollerDetailAdapter lifetimeAdapter;
    /**
     * Latest non-null summary from the summary observer. It is null until that observer first
     * delivers, and the monitor click reads its hardness values.
     */
    private RollerName rollerRecord;
    /**
     * Entries from the last list update; this is the same list object that is sorted and handed to
     * the adapter, and swipe positions index into it.
     */
    private List<RollerDetails> lifetimeEntries;
    private String rollerName;
    private String maxHardness;
    /**
     * Set by updateDaysLeft and passed on to the monitor screen.
     */
    private String daysLeft;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Get Roller name string passed from the main activity
        Bundle extras = getIntent().getExtras();
        // rollerName must be non-null, since setupViews calls equals on it. maxHardness is passed
        // to the days-left estimate later.
        rollerName = extras.getString("roller_name");
        maxHardness = extras.getString("max_hardness");

        // Setup and initialize the app
        initBinding();
        // setupViews starts the loads, so they have been requested by the time observeViewModel
        // checks their LiveData for null.
        setupViews();
        observeViewModel();
    }

    private void initBinding()
    {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_roller_details);

        // Setup the view model
        viewModel = ViewModelProviders.of(this).get(RollerLifetimeViewModel.class);
        // The repository must be set up before setupViews asks the view model to load data.
        viewModel.initRepository(getApplication());

        binding.setViewModel(viewModel);
    }

    private void setupViews()
    {
        // Created before setupRecyclerView, which attaches it to the list.
        lifetimeAdapter = new RollerDetailAdapter(getApplication());

        binding.toolbarTitle.setText(rollerName);
        setSupportActionBar(binding.toolbar);
        // The roller name is shown in the custom toolbar text, so the default action bar title is
        // hidden.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        setupRecyclerView();

        // An empty name skips both loads.
        if (!rollerName.equals(""))
        {
            viewModel.loadRollerDetailsList(rollerName);
            viewModel.loadRollerSummary(rollerName);
        }
    }

    private void setupRecyclerView()
    {
        binding.rollerList.setAdapter(lifetimeAdapter);
        binding.rollerList.setLayoutManager(new LinearLayoutManager(this));
        // Attaches swipeCallback, so left swipes on rows reach onSwiped below.
        new ItemTouchHelper(swipeCallback).attachToRecyclerView(binding.rollerList);
    }

    private void observeViewModel()
    {
        // The list and summary observers are added only when the view model returns non-null
        // LiveData.
        if (viewModel.getRollerDetailsList() != null)
        {
            viewModel.getRollerDetailsList().observe(this, new Observer<List<RollerDetails>>()
            {
                @Override
                public void onChanged(List<RollerDetails> rollerEntries)
                {
                    // A null update is ignored and leaves the list, the widgets and the estimate
                    // as they were.
                    if (rollerEntries != null)
                    {
                        setLifetimeEntries(rollerEntries);

                        // One entry shows the list but disables rootLayout and footerText; two or
                        // more show and enable them; zero shows the hint and subtitle instead. In
                        // the zero case remainingText is GONE and gives up its space, while the
                        // others are INVISIBLE and keep theirs, and the enabled state is left
                        // untouched.
                        if (rollerEntries.size() == 1)
                        {
                            binding.hintText.setVisibility(View.GONE);
                            binding.rollerList.setVisibility(View.VISIBLE);
                            binding.addButton.setVisibility(View.VISIBLE);
                            binding.subtitleText.setVisibility(View.GONE);
                            binding.rootLayout.setVisibility(View.VISIBLE);
                            binding.footerText.setVisibility(View.VISIBLE);
                            binding.remainingText.setVisibility(View.VISIBLE);
                            binding.rootLayout.setEnabled(false);
                            binding.footerText.setEnabled(false);
                        }
                        else if (rollerEntries.size() > 1)
                        {
                            binding.hintText.setVisibility(View.GONE);
                            binding.rollerList.setVisibility(View.VISIBLE);
                            binding.addButton.setVisibility(View.VISIBLE);
                            binding.subtitleText.setVisibility(View.GONE);
                            binding.rootLayout.setVisibility(View.VISIBLE);
                            binding.footerText.setVisibility(View.VISIBLE);
                            binding.remainingText.setVisibility(View.VISIBLE);
                            binding.rootLayout.setEnabled(true);
                            binding.footerText.setEnabled(true);
                        }
                        else if (rollerEntries.size() == 0)
                        {
                            binding.hintText.setVisibility(View.VISIBLE);
                            binding.rollerList.setVisibility(View.INVISIBLE);
                            binding.addButton.setVisibility(View.INVISIBLE);
                            binding.subtitleText.setVisibility(View.VISIBLE);
                            binding.rootLayout.setVisibility(View.INVISIBLE);
                            binding.footerText.setVisibility(View.INVISIBLE);
                            binding.remainingText.setVisibility(View.GONE);
                        }

                        // Sorting comes after the count checks, which do not depend on order, and
                        // before the adapter and the estimate read the entries.
                        HardnessCalculator.sortByDateDescending(rollerEntries);
                        lifetimeAdapter.setItems(rollerEntries);

                        // Runs on every non-null update, including an empty list, and writes the
                        // new estimate to the roller summary.
                        updateDaysLeft();
                    }
                }
            });
        }

        // Any change, true or false, opens the add screen for this roller with id -1, name change
        // off and add details on.
        viewModel.addDetailsClicked.observe(this, new Observer<Boolean>()
        {
            @Override
            public void onChanged(Boolean value)
            {
                // Move to Add details activity
                openAddDetails(-1, rollerName, false, true);
            }
        });

        viewModel.updateClicked.observe(this, new Observer<Boolean>()
        {
            @Override
            public void onChanged(Boolean aBoolean)
            {
                if (aBoolean)
                {
                    // Acts on a true value only. The view model gets id -1 and a RollerName of one
                    // space, and the menu is rebuilt so onPrepareOptionsMenu runs again.
                    viewModel.updateRollerName(-1, new RollerName(" "));

                    Reporter.log("UPDATE NAME", " ");

                    getDelegate().invalidateOptionsMenu();
                }
            }
        });

        viewModel.monitorClicked.observe(this, new Observer<Boolean>()
        {
            @Override
            public void onChanged(Boolean aBoolean)
            {
                // rollerRecord must already have been delivered by the summary observer, since its
                // hardness values are read below.
                Intent intent = new Intent(ViewRollerDetailsActivity.this,
                        MonitorLifetimeActivity.class);

                // Bundle data to pass to the activity
                Bundle bundle = new Bundle();
                // Both chart arrays are built from lifetimeEntries in its current order.
                bundle.putStringArrayList("x_axis", HardnessCalculator.formatDates
                        (lifetimeEntries));

                int[] hardnessValues = HardnessCalculator.maxHardnessValues(lifetimeEntries);
                bundle.putIntArray("y_axis", hardnessValues);
                bundle.putString("roller_name", rollerName);
                bundle.putString("hardness", rollerRecord.getHardness());
                bundle.putString("max_hardness", rollerRecord.getMaxHardness());
                // Holds the value from the latest updateDaysLeft run, or null if none has run yet.
                bundle.putString("days_left", daysLeft);

                intent.putExtras(bundle);

                // Go to the lifetime monitor activity
                startActivity(intent);
            }
        });

        if (viewModel.getRollerSummary() != null)
        {
            viewModel.getRollerSummary().observe(this, new Observer<RollerName>()
            {
                @Override
                public void onChanged(RollerName name)
                {
                    // A null summary keeps the previous rollerRecord.
                    if (name != null)
                    {
                        rollerRecord = name;
                    }
                }
            });
        }
    }

    /**
     * The rollerName parameter hides the field, so the caller decides which name is sent.
     */
    public void openAddDetails(int rollerId, String rollerName, boolean changeRollerName,
                               boolean
                                       addDetails)
    {
        Intent intent = new Intent(this, AddRollerDetailsActivity.class);

        // Bundle data to pass to the activity
        Bundle bundle = new Bundle();
        bundle.putInt("roller_id", rollerId);
        bundle.putString("roller_name", rollerName);
        bundle.putBoolean("update_name", changeRollerName);
        bundle.putBoolean("add_details", addDetails);

        intent.putExtras(bundle);

        // Go to the add details activity
        startActivity(intent);
    }

    public void setLifetimeEntries(List<RollerDetails> rollerEntries)
    {
        lifetimeEntries = rollerEntries;
    }

    @Override
    public boolean onSupportNavigateUp()
    {
        // The toolbar up arrow goes through onBackPressed, so the keyboard check there also
        // applies.
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed()
    {
        // Hides an open soft keyboard before the screen is left.
        if (UiUtils.isKeyboardVisible(ViewRollerDetailsActivity.this))
        {
            UiUtils.toggleKeyboard(ViewRollerDetailsActivity.this);
        }
        super.onBackPressed();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu)
    {
        // Replaces the parent version without calling it, so here the change-units item stays
        // visible but disabled. The item comes from the menu that UnitsActivity inflates.
        menu.findItem(R.id.action_changeUnits).setVisible(true).setEnabled(false);
        return true;
    }

    // Swiping an entry to the left removes it from the list
    ItemTouchHelper.SimpleCallback swipeCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT)
    {
        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target)
        {
            // Rows cannot be dragged: the callback registers no drag directions and refuses every
            // move.
            return false;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction)
        {
            if (viewHolder instanceof RollerDetailAdapter.RollerDetailViewHolder)
            {
                // Read before removeItem, while the adapter position still points at the swiped
                // row. The entry is kept for UNDO and for the later delete.
                RollerDetails deletedItemDetails = lifetimeEntries.get(viewHolder.getAdapterPosition());

                int deletedIndex = viewHolder.getAdapterPosition();

                // Only the adapter loses the row here. The stored entry is deleted later, when the
                // snackbar goes without UNDO.
                lifetimeAdapter.removeItem(deletedIndex);

                showUndoSnackbar(deletedIndex, deletedItemDetails);
            }
        }
    };

    /**
     * position and item are captured so that UNDO puts the same entry back at its old index.
     */
    private void showUndoSnackbar(final int position, final RollerDetails item)
    {
        // Each swipe gets its own snackbar and callback, so each entry is settled by its own
        // restored flag.
        Snackbar snackbar = Snackbar.make(binding.getRoot(),
                "Removed from list!", Snackbar.LENGTH_LONG);

        snackbar.addCallback(new BaseTransientBottomBar.BaseCallback<Snackbar>()
        {
            // Set by UNDO. A dismiss can be reported more than once, e.g. when the next row's
            // snackbar comes while this one is leaving.
            private boolean restored;

            @Override
            public void onShown(Snackbar transientBottomBar)
            {
                super.onShown(transientBottomBar);
                // The UNDO action is attached once the snackbar is shown. A tap restores the row
                // in the adapter only, since the stored entry has not been deleted yet.
                transientBottomBar.setAction("UNDO", new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        lifetimeAdapter.restoreItem(position, item);
                        restored = true;
                    }
                });

                transientBottomBar.setActionTextColor(getResources().getColor(R.color.colorAccent));
            }

            @Override
            public void onDismissed(Snackbar transientBottomBar, int event)
            {
                // The entry is deleted for good unless UNDO put it back
                if (!restored)
                {
                    // A timeout, a swipe of the snackbar or the next row's snackbar all delete
                    // the entry, whose row is already gone from the list.
                    viewModel.deleteRollerDetails(item);
                }
            }
        }).show();
    }

    /**
     * Recomputes the estimate from the current lifetimeEntries and the max_hardness extra. It
     * keeps the result in daysLeft for the monitor screen and stores it in the summary under this
     * roller's name.
     */
    public void updateDaysLeft()
    {
        int[] hardnessValues = HardnessCalculator.maxHardnessValues(lifetimeEntries);

        daysLeft = HardnessCalculator.estimateDaysLeft(HardnessCalculator.formatDates
                        (lifetimeEntries), hardnessValues,
                maxHardness);

        viewModel.updateRollerSummary(new RollerName(rollerName, daysLeft));
    }

    /**
     * Left empty because this screen does not use the shared number format.
     */
    @Override
    public void onUnitsReady()
    {

    }
}
