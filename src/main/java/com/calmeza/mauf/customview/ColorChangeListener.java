/*
 * Callback for a ColorEditText whose padded hex text changed through an edit.
 */
package com.calmeza.mauf.customview;

public interface ColorChangeListener {
	void onColorChanged(String colorText);
}
