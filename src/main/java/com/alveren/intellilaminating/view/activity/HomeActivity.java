/*
 * Shows a grid of three tools and opens the matching screen when the view model reports a selected
 * position. It also opens the legal and terms screens on request and offers a units dropdown from
 * the toolbar. onCreate builds the tool titles and icons, binds the layout and view model, stores
 * the application context in a static field and then wires the observers. createUnitsPopup reads
 * that static context, so it works only after a HomeActivity has been created. Back presses are
 * counted in a static field: the first starts a two-second Timer and shows a hint, and a second
 * one inside that window finishes the activity.
 */
package com.alveren.intellilaminating.view.activity;

import android.annotation.SuppressLint;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.view.menu.ActionMenuItemView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.alveren.intellilaminating.R;
import com.alveren.intellilaminating.databinding.HomeViewBinding;
import com.alveren.intellilaminating.helpers.UiUtils;
import com.alveren.intellilaminating.model.NamedItem;
import com.alveren.intellilaminating.units.FixedNameItem;
import com.alveren.intellilaminating.units.UnitItem;
import com.alveren.intellilaminating.view.adapter.ToolAdapter;
import com.alveren.intellilaminating.view.adapter.UnitSelectionAdapter;
import com.alveren.intellilaminating.viewModel.HomeViewModel;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class HomeActivity extends UnitsActivity {

    private HomeViewModel viewModel;
    public HomeViewBinding binding;
    private ToolAdapter menuAdapter;
    private static Context appContext;
    /**
     * Built in onCreate from string resources; its order must match toolIcons and the cases in
     * navigateTo (0 roller lifetime, 1 coil length, 2 application weight).
     */
    private String[] menuTitles;
    /**
     * Paired with menuTitles by index, so tool_3_selector goes with the first title.
     */
    private int[] toolIcons = {
            R.drawable.tool_3_selector,
            R.drawable.tool_2_selector,
            R.drawable.tool_1_selector};
    /**
     * Mirrors the last value posted to the view model's hideEvent.
     */
    private Boolean isLoading = false;
    /**
     * Static, so it outlives a single instance; 0 means no pending press, and 1 means a press
     * within the last two seconds.
     */
    private static int backPressCount;
    /**
     * Created on each first press and cancelled by its own task once it fires.
     */
    private Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The order here fixes the grid positions that navigateTo maps to screens.
        menuTitles = new String[]{
                getString(R.string.roller_lifetime_monitoring),
                getString(R.string.coil_length),
                getString(R.string.application_weight)
        };
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        viewModel = ViewModelProviders.of(this).get(HomeViewModel.class);
        binding.setViewModel(viewModel);
        binding.toolbarTitle.setText(getString(R.string.app_name));
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        menuAdapter = new ToolAdapter(this, menuTitles, toolIcons);
        binding.homeGrid.setAdapter(menuAdapter);
        binding.getRoot();
        // Kept static so the static createUnitsPopup can reach resources and services; it holds
        // the application context, not this activity.
        appContext = getApplicationContext();
        // Observers are registered last, after the view model and binding exist, because their
        // callbacks touch both.
        observeViewModel();
    }

    /**
     * Builds a new full-width dropdown each call, with nothing cached. Its list holds two
     * sections, coil length and application weight. Each section is a fixed title row, then a
     * heading row with an empty label and the primary and secondary unit titles, then one row per
     * quantity with its two unit strings (for example millimetre and inch).
     */
    public static PopupWindow createUnitsPopup() {
        PopupWindow unitsPopup;
        unitsPopup = new PopupWindow(appContext);

        LayoutInflater inflater = (LayoutInflater) appContext.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.menu_layout, null);
        // Focusable, so the list inside the popup can take input.
        unitsPopup.setFocusable(true);
        unitsPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        unitsPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        unitsPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        unitsPopup.setContentView(layout);

        ListView list = layout.findViewById(R.id.list);
        ArrayList<NamedItem> items = new ArrayList<>();
        items.add(new FixedNameItem(appContext.getString(R.string.coil_length)));
        items.add(new UnitItem(appContext.getString(R.string.empty),
                    appContext.getString(R.string.primary_units_title),
                    appContext.getString(R.string.sec_units_title)));
        items.add(new UnitItem(appContext.getString(R.string.outer_diameter),
                appContext.getString(R.string.units_millimeter),
                appContext.getString(R.string.units_inch)));
        items.add(new UnitItem(appContext.getString(R.string.core_diameter),
                appContext.getString(R.string.units_millimeter),
                appContext.getString(R.string.units_inch)));
        items.add(new UnitItem(appContext.getString(R.string.material_thickness),
                appContext.getString(R.string.units_millimeter),
                appContext.getString(R.string.units_inch)));
        items.add(new UnitItem(appContext.getString(R.string.material_length),
                appContext.getString(R.string.units_metres),
                appContext.getString(R.string.units_feet)));
        items.add(new FixedNameItem(appContext.getString(R.string.application_weight)));
        items.add(new UnitItem(appContext.getString(R.string.empty),
                    appContext.getString(R.string.primary_units_title),
                    appContext.getString(R.string.sec_units_title)));
        items.add(new UnitItem(appContext.getString(R.string.sampleLength),
                appContext.getString(R.string.units_millimeter),
                appContext.getString(R.string.units_inch)));
        items.add(new UnitItem(appContext.getString(R.string.sampleWidth),
                appContext.getString(R.string.units_millimeter),
                appContext.getString(R.string.units_inch)));
        items.add(new UnitItem(appContext.getString(R.string.uncoatedWeight),
                appContext.getString(R.string.units_grams),
                appContext.getString(R.string.units_ounce)));
        items.add(new UnitItem(appContext.getString(R.string.coatedWeight),
                appContext.getString(R.string.units_grams),
                appContext.getString(R.string.units_ounce)));
        items.add(new UnitItem(appContext.getString(R.string.application_weight_small_case),
                appContext.getString(R.string.units_grams_square_metre),
                appContext.getString(R.string.units_pounds_square_feet)));

        UnitSelectionAdapter adapter =
                new UnitSelectionAdapter(appContext, items);
        list.setDivider(appContext.getDrawable(R.drawable.divider));
        list.setAdapter(adapter);

        return unitsPopup;
    }

    private void observeViewModel() {
        // Positions 0 to 2 open a tool screen; navigateTo ignores any other value.
        viewModel.selectedPosition.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer position) {
                navigateTo(position);
            }
        });
        // Only a true value hides adText; false leaves the ad text as it is but still sets
        // isLoading to false.
        viewModel.hideEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                if (show) {
                    binding.adText.setVisibility(View.GONE);
                }
                isLoading = show;
            }
        });
        // Both screen events open their activity only on true, so posting false does nothing.
        viewModel.showLegal.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                if (show) {
                    Intent intent = new Intent(appContext, LegalActivity.class);
                    startActivity(intent);
                }
            }
        });
        viewModel.showTermsOfUse.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                if (show) {
                    Intent intent = new Intent(appContext, TermsOfUse.class);
                    startActivity(intent);
                }
            }
        });
    }

    // A second back press within two seconds closes the screen.
    private void handleBackPress() {

        // First press: arms the two-second reset and shows the exit hint. If no second press
        // follows, the timer's task sets the count back to 0.
        if (backPressCount == 0) {
            backPressCount++;
            timer = new Timer();
            HomeTimerTask timerTask = new HomeTimerTask();
            timer.schedule(timerTask, 2000);
            Toast.makeText(getApplicationContext(), R.string.exitAlert, Toast.LENGTH_SHORT).show();
        }
        else if (backPressCount == 1) {
            // The count is reset before finishing, because the static field would otherwise still
            // read 1 for the next home screen.
            backPressCount = 0;
            finish();
        }
    }

    /**
     * Runs on the Timer's own thread, not the main thread, clears the count and ends that thread.
     */
    private class HomeTimerTask extends TimerTask {
        @Override
        public void run() {
            backPressCount = 0;
            timer.cancel();
        }
    }

    /**
     * Maps a grid position to a tool screen, so 1 opens CoilLengthActivity. Positions other than
     * 0, 1 and 2 return before any Intent is started.
     */
    public void navigateTo(Integer position) {
        Intent intent;

        switch (position) {
            case 0:
                intent = new Intent(HomeActivity.this, RollerLifetimeActivity.class);
                break;
            case 1:
                intent = new Intent(HomeActivity.this, CoilLengthActivity.class);
                break;
            case 2:
                intent = new Intent(HomeActivity.this, ApplicationWeightActivity.class);
                break;
            default:
                return;
        }
        startActivity(intent);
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

        // While the grid is hidden, back only closes an open keyboard and never leaves the screen.
        // With the grid visible, or with no grid view at all, back goes to the double-press exit.
        if (binding.homeGrid != null && binding.homeGrid.getVisibility() != View.VISIBLE) {
            if (UiUtils.isKeyboardVisible(this)) { UiUtils.toggleKeyboard(this); }
        }
        else { handleBackPress(); }
    }

    @SuppressLint("ResourceType")
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.units_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // Looked up on every item selection because it is the anchor that the units popup drops
        // below.
        ActionMenuItemView unitSelector = findViewById(R.id.action_changeUnits);

        if (id == R.id.action_changeUnits) {
            PopupWindow unitsDialog = createUnitsPopup();
            // Offsets the popup by -20 px horizontally and -50 px vertically from the lower-left
            // corner of the toolbar item.
            unitsDialog.showAsDropDown(unitSelector,-20,-50);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Home is the one activity in these files that leaves the units item enabled; the others
        // show it disabled.
        menu.findItem(R.id.action_changeUnits).setVisible(true);
        return true;
    }
}
