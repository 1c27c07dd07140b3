/*
 * Wraps a color picker view that starts at the "color" argument, or a fixed default when that
 * argument is absent. Every change the user makes in the picker is posted as FROM_COLOR_PICKER on
 * the default EventBus. Events from any other source move the picker to their color. The fragment
 * is registered from onCreate until onDestroy.
 */
package com.calmeza.mauf.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calmeza.mauf.R;
import com.calmeza.mauf.databinding.ColorPickerBinding;
import com.calmeza.mauf.event.DialogColorChangedEvent;
import com.calmeza.mauf.model.MaufColor;
import com.github.danielnilsson9.colorpickerview.view.ColorPickerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ColorPickerFragment extends Fragment implements ColorPickerView.OnColorChangedListener {
    private ColorPickerBinding binding;

    public static ColorPickerFragment newInstance(MaufColor initialColor) {
        Bundle args = new Bundle();
        args.putSerializable("color", initialColor);
        ColorPickerFragment fragment = new ColorPickerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void onColorChanged(int color) {
        MaufColor newColor = new MaufColor(color);
        EventBus.getDefault().post(new DialogColorChangedEvent(DialogColorChangedEvent.FROM_COLOR_PICKER, newColor));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_color_picker, container, false);
        Bundle args = getArguments();
        // With no "color" key it falls back to the same fixed hex literal that
        // PickColorDialogFragment starts currentColor with.
        MaufColor initialColor = args.containsKey("color")
                ? (MaufColor) args.getSerializable("color")
                : new MaufColor("#0084FF");
        binding.colorPicker.setOnColorChangedListener(this);
        binding.colorPicker.setColor(initialColor.toInt());
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onEvent(final DialogColorChangedEvent event) {
        // Skips its own posts so the picker is not set back to the value it just reported; colors
        // from the text field or the swatches move it.
        if (event.from != DialogColorChangedEvent.FROM_COLOR_PICKER) {
            binding.colorPicker.setColor(event.color.toInt());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
