/*
 * Lists the rows of a unit popup, where a row is either a plain heading or offers a pair of unit
 * columns. The chosen unit system lives only in Prefs under "primary_unit_selected". getView reads
 * it for every unit row, and the column listeners write it. Each write then redraws the list, so
 * the highlight moves to the tapped column.
 */
package com.alveren.intellilaminating.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alveren.intellilaminating.R;
import com.alveren.intellilaminating.model.NamedItem;
import com.alveren.intellilaminating.units.UnitItem;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.List;

/**
 * Rows of the units popup. A plain NamedItem is a heading; a UnitItem shows its primary and
 * secondary unit in two columns. Tapping a column chooses that unit system for every calculator
 * through "primary_unit_selected", and the chosen column is highlighted.
 */
public class UnitSelectionAdapter extends BaseAdapter {
    private final Context context;
    private final List<NamedItem> items;

    public UnitSelectionAdapter(Context context, List<NamedItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on each call, so hiding the columns of a heading row cannot
        // carry over to a unit row.
        View row = LayoutInflater.from(context).inflate(R.layout.unit_item_layout, parent, false);
        NamedItem item = items.get(position);
        TextView name = row.findViewById(R.id.unitName);
        TextView primary = row.findViewById(R.id.primaryUnit);
        TextView secondary = row.findViewById(R.id.secondaryUnit);
        name.setText(item.getName());
        if (item instanceof UnitItem) {
            // The default is true, so the primary column stays highlighted until a choice is
            // stored; exactly one column of each unit row is selected.
            boolean primarySelected = Prefs.getBoolean("primary_unit_selected", true);
            primary.setText(((UnitItem) item).getPrimaryUnit());
            secondary.setText(((UnitItem) item).getSecondaryUnit());
            primary.setSelected(primarySelected);
            secondary.setSelected(!primarySelected);
            primary.setOnClickListener(selectUnits(true));
            secondary.setOnClickListener(selectUnits(false));
        } else {
            primary.setVisibility(View.GONE);
            secondary.setVisibility(View.GONE);
        }
        return row;
    }

    private View.OnClickListener selectUnits(final boolean primary) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping a secondary column stores false, and the redraw then selects every
                // secondary column and clears every primary one.
                Prefs.putBoolean("primary_unit_selected", primary);
                notifyDataSetChanged();
            }
        };
    }
}
