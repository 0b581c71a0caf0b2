package com.alveren.intellilaminating.model;

/**
 * Callbacks of the add-roller form: each field's error is shown or cleared as it is typed, and the
 * save and update controls follow.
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

    void showMaxHardnessError();

    void clearMaxHardnessError();

    void showMinHardnessError();

    void clearMinHardnessError();

    void disableSaveButtons();

    void disableUpdateButton();

    void updateSaveButtons();

    void updateUpdateButton();
}
