package com.alveren.intellilaminating.model;

/**
 * The coil length form's feedback: each input's error is shown or cleared as it is checked, and
 * the calculation controls are enabled or disabled.
 */
public interface CoilLengthFormView {
    void showSecondError();
    void clearThirdError();
    void disableSave();
    void enableSave();
    void clearSecondError();
    void showFirstError();
    void clearFirstError();
    void showThirdError();
}
