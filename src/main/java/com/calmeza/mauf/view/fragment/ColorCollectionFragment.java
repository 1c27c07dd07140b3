/*
 * Shows a grid of color swatches and header rows taken from the process-wide
 * ColorCollections.savedCollections list, which is built once from recent then preset collections
 * and reused. On each view creation the first swatch equal to the "color" argument is marked
 * selected and all other swatches are unmarked. Tapping a swatch selects it and posts
 * FROM_COLOR_CIRCLE, while a color change from any other source clears the selection. The fragment
 * listens on the default EventBus from onCreate until onDestroy.
 */
package com.calmeza.mauf.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.calmeza.mauf.R;
import com.calmeza.mauf.adapter.CollectionColorAdapter;
import com.calmeza.mauf.data.ColorCollections;
import com.calmeza.mauf.databinding.AutofitListBinding;
import com.calmeza.mauf.event.DialogColorChangedEvent;
import com.calmeza.mauf.model.MaufColor;
import com.calmeza.mauf.model.item.ItemCollection;
import com.calmeza.mauf.model.item.ItemCollectionColor;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ColorCollectionFragment extends Fragment {
    private AutofitListBinding binding;
    /**
     * Built in onViewCreated; onEvent and the click handler both use it.
     */
    CollectionColorAdapter adapter;

    public static ColorCollectionFragment newInstance(MaufColor color) {
        Bundle args = new Bundle();
        args.putSerializable("color", color);
        ColorCollectionFragment fragment = new ColorCollectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_color_collection, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onEvent(final DialogColorChangedEvent event) {
        // The collection's own FROM_COLOR_CIRCLE posts keep the selection just made; a color set
        // elsewhere, by the picker or the text field, clears it.
        if (event.from != DialogColorChangedEvent.FROM_COLOR_CIRCLE) {
            adapter.clearSelection();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MaufColor initialColor = (MaufColor) getArguments().getSerializable("color");
        // Filled only while the shared list is null, so later fragments reuse the same items and
        // their selected flags. Recent collections come before the presets. getRecentCollections
        // is called before recentCollections is read.
        if (ColorCollections.savedCollections == null) {
            ColorCollections.savedCollections = new ArrayList<>();
            ColorCollections.getRecentCollections();
            if (ColorCollections.recentCollections.size() > 0) {
                ColorCollections.savedCollections.addAll(ColorCollections.recentCollections);
            }
            ColorCollections.savedCollections.addAll(ColorCollections.presetCollections);
        }
        int selectedPosition = RecyclerView.NO_POSITION;
        // With a null argument no flags are touched, and the items keep whatever selection a
        // previous fragment left.
        if (initialColor != null) {
            boolean alreadySelected = false;
            for (ItemCollection collection : ColorCollections.savedCollections) {
                if (collection instanceof ItemCollectionColor) {
                    ItemCollectionColor color = (ItemCollectionColor) collection;
                    // For example, with [header, red, blue, red] and an initial red, index 1 is
                    // selected, index 3 is unmarked because alreadySelected is true, and
                    // selectedPosition becomes 1. Header items are skipped.
                    if (alreadySelected || !color.color.equals(initialColor)) {
                        color.selected = false;
                    } else {
                        color.selected = true;
                        alreadySelected = true;
                        // A position in the same list the adapter is given, so it matches adapter
                        // positions.
                        selectedPosition = ColorCollections.savedCollections.indexOf(color);
                    }
                }
            }
        }
        List<ItemCollection> collections = ColorCollections.savedCollections;
        adapter = new CollectionColorAdapter(collections);
        // Recorded now: convert records it only once bound, which an off-screen swatch is not, and
        // clearSelection clears only a recorded position.
        adapter.selectedPosition = selectedPosition;
        adapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public final int getSpanSize(GridLayoutManager gridLayoutManager, int i) {
                // view type 0 spans the full row
                return adapter.getItemViewType(i) == ItemCollection.TYPE_HEADER
                                ? gridLayoutManager.getSpanCount()
                                : 1;
            }
        });
        binding.autofitList.setAdapter(adapter);
        binding.autofitList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Headers are ignored; only a swatch tap changes the selection.
                ItemCollection item = ColorCollectionFragment.this.adapter.getItem(position);
                if (item instanceof ItemCollectionColor) {
                    CollectionColorAdapter colorAdapter = ColorCollectionFragment.this.adapter;
                    // The old mark is cleared before the new position is recorded, so at most one
                    // swatch shows as selected.
                    colorAdapter.clearSelection();
                    colorAdapter.selectedPosition = position;
                    colorAdapter.setItemSelected(colorAdapter.selectedPosition, true);
                    ItemCollectionColor swatch = (ItemCollectionColor) item;
                    // This post also reaches onEvent here, which ignores FROM_COLOR_CIRCLE, so the
                    // selection just set survives.
                    EventBus.getDefault().post(new DialogColorChangedEvent(DialogColorChangedEvent.FROM_COLOR_CIRCLE, swatch.color));
                }
            }
        });
    }
}
