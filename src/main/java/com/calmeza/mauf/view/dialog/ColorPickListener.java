package com.calmeza.mauf.view.dialog;

import com.calmeza.mauf.api.response.o0.MessageThreadNode;
import com.calmeza.mauf.model.MaufColor;

public interface ColorPickListener {
    /**
     * Receives the dialog's thread and the applied color when it differs from the initial one.
     */
    void onColorPicked(MessageThreadNode thread, MaufColor color);
}
