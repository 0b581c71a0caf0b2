/*
 * Holds a name fixed at construction and implements NamedItem as an item that always reports
 * itself selectable.
 */
package com.alveren.intellilaminating.units;

import com.alveren.intellilaminating.model.NamedItem;

public class FixedNameItem implements NamedItem {
    private final String name;

    public FixedNameItem(String name) {
        this.name = name;
    }

    @Override
    public boolean isSelectable() {
        return true;
    }

    @Override
    public String getName() {
        return this.name;
    }
}
