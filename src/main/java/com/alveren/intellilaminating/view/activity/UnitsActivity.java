/*
 * Base activity for unit-aware screens. It inflates the units menu and keeps its change-units item
 * visible. Once creation has finished, it builds a shared NumberFormat and then calls
 * onUnitsReady, so subclasses can use the format from that point on.
 */
package com.alveren.intellilaminating.view.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;

import com.alveren.intellilaminating.R;

import java.text.NumberFormat;
import java.util.Locale;

public abstract class UnitsActivity extends AppCompatActivity
{

    /**
     * Null until onPostCreate runs, so subclasses should read it only from onUnitsReady onward.
     */
    protected NumberFormat numberFormat;

    @Override
    @SuppressLint("ResourceType")
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.units_menu, menu);
        return true;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState)
    {
        super.onPostCreate(savedInstanceState);

        // The English locale fixes '.' as the decimal separator, and turning grouping off keeps
        // 1234.5 as "1234.5" rather than "1,234.5".
        numberFormat = NumberFormat.getInstance(Locale.ENGLISH);
        numberFormat.setGroupingUsed(false);
        onUnitsReady();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu)
    {
        super.onPrepareOptionsMenu(menu);
        menu.findItem(R.id.action_changeUnits).setVisible(true);
        return true;
    }

    // Called once the number format has been set up
    public abstract void onUnitsReady();
}
