// Stand-in for danielnilsson9's ColorPickerView OnColorChangedListener under its shrunk name b: a(color) reports a picked colour.
package com.github.danielnilsson9.colorpickerview.view;

public interface b {
    void a(int color);
}
