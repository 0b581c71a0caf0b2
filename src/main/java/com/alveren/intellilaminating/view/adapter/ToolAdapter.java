/*
 * Feeds a grid of tool cells, where each position shows titles[position] with icons[position].
 * icons therefore needs at least as many entries as titles, or getView throws. The title string
 * serves as the item and the position as its id.
 */
package com.alveren.intellilaminating.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.alveren.intellilaminating.R;
import com.alveren.intellilaminating.databinding.ToolItemBinding;

/**
 * Grid of the home screen's tools: one tool_item_layout cell per title, with the icon of the same
 * index.
 */
public class ToolAdapter extends BaseAdapter {
    private final Context context;
    private final String[] titles;
    private final int[] icons;

    public ToolAdapter(Context context, String[] titles, int[] icons) {
        this.context = context;
        this.titles = titles;
        this.icons = icons;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Object getItem(int position) {
        return titles[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a new cell through data binding instead of reusing convertView, then
        // fills its text and image.
        ToolItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.tool_item_layout, parent, false);
        binding.toolName.setText(titles[position]);
        binding.toolImage.setImageResource(icons[position]);
        return binding.getRoot();
    }
}
