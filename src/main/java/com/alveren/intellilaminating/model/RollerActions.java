package com.alveren.intellilaminating.model;

/**
 * Callbacks a roller screen implements for each user action.
 */
public interface RollerActions {
    void onEditClicked();

    void onDeleteClicked();

    void onSaveClicked();

    void onCancelClicked();

    void onRefresh();

    void onMonitorClicked();

    void onNextPage();

    void onPreviousPage();

    void onOpen();

    void onClose();
}
