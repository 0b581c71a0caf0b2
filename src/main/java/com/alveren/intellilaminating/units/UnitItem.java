package com.alveren.intellilaminating.units;

import com.alveren.intellilaminating.model.NamedItem;

/**
 * A row of the units popup: a quantity's name with its primary and secondary unit. Like
 * FixedNameItem it is always selectable.
 */
public class UnitItem implements NamedItem {
    private final String name;
    private final String primaryUnit;
    private final String secondaryUnit;

    public UnitItem(String name, String primaryUnit, String secondaryUnit) {
        this.name = name;
        this.primaryUnit = primaryUnit;
        this.secondaryUnit = secondaryUnit;
    }

    @Override
    public boolean isSelectable() {
        return true;
    }

    @Override
    public String getName() {
        return name;
    }

    public String getPrimaryUnit() {
        return primaryUnit;
    }

    public String getSecondaryUnit() {
        return secondaryUnit;
    }
}
