/*
 * Builds ColorEditBinding over a hand-made view tree instead of an inflated layout, then checks
 * that four EditTexts show an ObservableStrings view model and follow a later change. The root's
 * tag and the children's binding_1 to binding_4 tags are how the generated binding finds its
 * views, so they must match what it looks for. Values only reach the views after
 * executePendingBindings.
 */
package com.calmeza.mauf.databinding;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.databinding.ObservableField;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.calmeza.mauf.view.ObservableStrings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ColorEditBindingTest {
    @Test
    public void theFieldsShowTheViewModelAndFollowItsChanges() {
        Context context = RuntimeEnvironment.getApplication();
        ScrollView root = new ScrollView(context);
        // The generated constructor checks this root tag, which names the layout and its variant.
        root.setTag("layout/color_edit_0");
        LinearLayout fields = new LinearLayout(context);
        root.addView(fields);
        for (int i = 1; i <= 4; i++) {
            EditText field = new EditText(context);
            field.setTag("binding_" + i);
            fields.addView(field);
        }
        // A null DataBindingComponent is passed because the layout needs none.
        ColorEditBinding binding = new ColorEditBinding(null, root);
        ObservableStrings viewModel = new ObservableStrings();
        viewModel.title = new ObservableField<>("Sunset");
        viewModel.subtitle = new ObservableField<>("255, 126, 41");
        viewModel.caption = new ObservableField<>("#FF7E29");
        viewModel.message = new ObservableField<>("orange");

        binding.setViewModel(viewModel);
        binding.executePendingBindings();
        // Fields map by position: title goes to colorLabelField, subtitle to colorRgbField,
        // caption to colorNameField and message to colorHexField.
        assertEquals("Sunset", binding.colorLabelField.getText().toString());
        assertEquals("255, 126, 41", binding.colorRgbField.getText().toString());
        assertEquals("#FF7E29", binding.colorNameField.getText().toString());
        assertEquals("orange", binding.colorHexField.getText().toString());

        // Setting the ObservableField marks the binding dirty, and executePendingBindings applies
        // the change at once instead of on the next frame.
        viewModel.caption.set("#44BEC7");
        binding.executePendingBindings();
        assertEquals("#44BEC7", binding.colorNameField.getText().toString());
    }
}
