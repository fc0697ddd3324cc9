package com.weltevex.ui.yourself;

/**
 * Told only on OK, with the age typed and whether "男" is checked.
 */
interface YourSelfSettingsDialogListener {

    /**
     * male is false whenever "男" is not checked.
     */
    void onConfirm(int age, boolean male);

}
