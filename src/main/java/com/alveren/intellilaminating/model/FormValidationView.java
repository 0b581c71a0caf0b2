package com.alveren.intellilaminating.model;

/**
 * Callbacks of the add-roller form: each field's error is shown or cleared as it is typed, and the
 * save and update controls follow. Shore D is the max hardness field and shore E the min hardness
 * field.
 */
public interface FormValidationView {
    void showEmptyNameError();

    void clearNameError();

    void showShoreAError();

    void clearShoreAError();

    void showShoreBError();

    void clearShoreBError();

    void showShoreCError();

    void clearShoreCError();

    void showShoreDError();

    void clearShoreDError();

    void showShoreEError();

    void clearShoreEError();

    void disableSaveButtons();

    void disableUpdateButton();

    void updateSaveButtons();

    void updateUpdateButton();
}
