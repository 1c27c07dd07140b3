package com.calmeza.mauf.view.dialog;

/**
 * Has no methods; PickColorDialogFragment only checks it for null.
 */
public interface ColorPickListener {

}
