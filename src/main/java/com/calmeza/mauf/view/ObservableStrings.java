/*
 * Groups four observable text fields for data binding; none is created here, so each starts null.
 */
package com.calmeza.mauf.view;

import android.databinding.ObservableField;

public final class ObservableStrings {
    public ObservableField<String> title;
    public ObservableField<String> subtitle;
    public ObservableField<String> caption;
    public ObservableField<String> message;
}
