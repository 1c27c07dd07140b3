/*
 * Resolves data-bound layouts to their binding classes. getDataBinder switches on a layout
 * resource id and builds the matching binding around the inflated root view. getLayoutId turns a
 * root view's tag into that id by finding the layout name in two parallel arrays. The arrays and
 * the switch should list the same layouts, or a tag can resolve to an id that getDataBinder
 * answers with null. Ids or tags it does not know yield null or 0 rather than an exception.
 */
package android.databinding;

import android.view.View;

import com.calmeza.mauf.R;
import com.calmeza.mauf.databinding.AutofitListBinding;
import com.calmeza.mauf.databinding.ColorActionsBinding;
import com.calmeza.mauf.databinding.ColorPickerBinding;
import com.calmeza.mauf.databinding.EmojiPickerFragmentBinding;
import com.calmeza.mauf.databinding.LoginBinding;
import com.calmeza.mauf.databinding.PickColorDialogBinding;
import com.calmeza.mauf.databinding.PickEmojiDialogBinding;
import com.calmeza.mauf.databinding.RecyclerBinding;
import com.calmeza.mauf.databinding.RootLayoutBinding;
import com.calmeza.mauf.databinding.ThreadItemBinding;
import com.calmeza.mauf.databinding.ThreadListBinding;
import com.calmeza.mauf.databinding.ToolbarBinding;

/**
 * Maps each data-bound layout to its binding class, as the data binding compiler would generate it.
 */
class DataBinderMapper {
    static final int TARGET_MIN_SDK = 16;

    /**
     * Layout names in the same order as LAYOUT_IDS; getLayoutId returns the id at the index where
     * the name matched, so both arrays must stay aligned.
     */
    private static final String[] LAYOUTS = {"activity_welcome", "toolbar", "activity_main",
            "item_message_thread", "sheet_color_actions", "activity_translations", "activity_settings",
            "fragment_color_collection", "fragment_color_picker", "fragment_emoji_picker",
            "dialog_pick_color", "dialog_pick_emoji"};
    private static final int[] LAYOUT_IDS = {R.layout.activity_welcome, R.layout.toolbar, R.layout.activity_main,
            R.layout.item_message_thread, R.layout.sheet_color_actions, R.layout.activity_translations,
            R.layout.activity_settings, R.layout.fragment_color_collection, R.layout.fragment_color_picker,
            R.layout.fragment_emoji_picker, R.layout.dialog_pick_color, R.layout.dialog_pick_emoji};

    /**
     * Wraps the root view inflated from the given layout in that layout's binding class; each call
     * creates a new binding.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_welcome:
                return new LoginBinding(component, view);
            case R.layout.toolbar:
                return new ToolbarBinding(component, view);
            case R.layout.activity_main:
                return new ThreadListBinding(component, view);
            case R.layout.item_message_thread:
                return new ThreadItemBinding(component, view);
            case R.layout.sheet_color_actions:
                return new ColorActionsBinding(component, view);
            case R.layout.activity_translations:
                return new RecyclerBinding(component, view);
            case R.layout.activity_settings:
                return new RootLayoutBinding(component, view);
            case R.layout.fragment_color_collection:
                return new AutofitListBinding(component, view);
            case R.layout.fragment_color_picker:
                return new ColorPickerBinding(component, view);
            case R.layout.fragment_emoji_picker:
                return new EmojiPickerFragmentBinding(component, view);
            case R.layout.dialog_pick_color:
                return new PickColorDialogBinding(component, view);
            case R.layout.dialog_pick_emoji:
                return new PickEmojiDialogBinding(component, view);
        }
        // Any id not listed, including the 0 that getLayoutId returns for an unknown tag, gets
        // null, so callers must handle it.
        return null;
    }

    /**
     * No layout of the app has more than one root view.
     */
    ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /**
     * Takes a root tag such as "layout/toolbar_0" and returns its layout's id, or 0.
     */
    int getLayoutId(String tag) {
        // Null tags and tags without the "layout/" prefix or the "_0" suffix yield 0.
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        // Strips the 7-character "layout/" prefix and the 2-character "_0" suffix:
        // "layout/activity_main_0" gives "activity_main", found at index 2, so
        // R.layout.activity_main is returned.
        String name = tag.substring(7, tag.length() - 2);
        for (int i = 0; i < LAYOUTS.length; i++) {
            if (LAYOUTS[i].equals(name)) {
                return LAYOUT_IDS[i];
            }
        }
        // A well-formed tag whose name is not in LAYOUTS also gives 0.
        return 0;
    }

    /**
     * The app's bindings declare no variables, so the only BR id is _all (0).
     */
    String convertBrIdToString(int id) {
        // Any other id gives null.
        return id == 0 ? "_all" : null;
    }
}
