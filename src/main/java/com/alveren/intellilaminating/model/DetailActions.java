package com.alveren.intellilaminating.model;

/**
 * Callbacks a detail screen implements for its lifecycle and actions.
 */
public interface DetailActions {
    void onCancel();
    void onFinish();
    void onGo();
    void onHide();
    void onDelete();
    void onUpdateTitle();
    void onViewStart();
    void onWindowClose();
}
