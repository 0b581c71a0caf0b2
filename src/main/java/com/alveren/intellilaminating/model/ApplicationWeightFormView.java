package com.alveren.intellilaminating.model;

/**
 * The application weight form's feedback: each input's error is shown or cleared as it is
 * checked, and the calculation controls are enabled or disabled.
 */
public interface ApplicationWeightFormView {
    void clearSecondError();

    void showFourthError();

    void clearFourthError();

    void disableSave();

    void enableSave();

    void showFirstError();

    void clearFirstError();

    void showSecondError();

    void showThirdError();

    void clearThirdError();
}
