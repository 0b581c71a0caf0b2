/*
 * Contract for an item that has a name and reports whether it can be selected.
 */
package com.alveren.intellilaminating.model;

public interface NamedItem {
    boolean isSelectable();

    String getName();
}
