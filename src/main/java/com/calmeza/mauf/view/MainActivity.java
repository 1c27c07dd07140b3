/*
 * Lists the user's message threads in pages of 20 and lets each thread be recolored or given a new
 * emoji through the API service. loadThreads posts a query form, and showThreads either replaces
 * the list (first page or pull-to-refresh) or appends an older page. The loading flag keeps one
 * request in flight, and lastPageLoaded stops paging once a page adds nothing. A skeleton adapter
 * fills the list until the first page arrives, and the scroll listener pages only once the real
 * adapter is set. Dialog picks return through onColorPicked and onEmojiPicked, which post the
 * change via send and update the row only on success.
 */
package com.calmeza.mauf.view;

import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.calmeza.mauf.R;
import com.calmeza.mauf.adapter.MessageThreadAdapter;
import com.calmeza.mauf.adapter.SkeletonAdapter;
import com.calmeza.mauf.api.ServiceFactory;
import com.calmeza.mauf.api.response.BaseResponse;
import com.calmeza.mauf.api.response.o0.MessageThreadNode;
import com.calmeza.mauf.data.ClipboardState;
import com.calmeza.mauf.data.ColorCollections;
import com.calmeza.mauf.databinding.ColorActionsBinding;
import com.calmeza.mauf.databinding.ThreadListBinding;
import com.calmeza.mauf.model.CustomLikeIcon;
import com.calmeza.mauf.model.MaufColor;
import com.calmeza.mauf.view.dialog.ChangelogDialogFragment;
import com.calmeza.mauf.view.dialog.ColorPickListener;
import com.calmeza.mauf.view.dialog.EmojiPickListener;
import com.calmeza.mauf.view.dialog.PickColorDialogFragment;
import com.calmeza.mauf.view.dialog.PickEmojiDialogFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.gson.Gson;
import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.IoniconsIcons;
import com.pixplicity.easyprefs.library.Prefs;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The user's message threads, newest first; a row opens the color dialog, its emoji the emoji
 * dialog and its menu the color actions.
 */
public class MainActivity extends BaseActivity implements ColorPickListener, EmojiPickListener {
    /**
     * Threads per request; the value goes into the query's limit.
     */
    private static final int PAGE_SIZE = 20;

    ThreadListBinding binding;
    MessageThreadAdapter adapter;
    InterstitialAd interstitial;
    /**
     * True while a thread request is in flight; loadThreads returns early while it is set, and
     * both showThreads and the failure callback clear it.
     */
    private boolean loading;
    /**
     * Set once an older page adds no threads, which stops the scroll listener from paging further;
     * a fresh first page clears it again.
     */
    private boolean lastPageLoaded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        setSupportActionBar(binding.toolbarBinding.toolbar);

        // The list starts empty and is filled by showThreads.
        adapter = new MessageThreadAdapter(this, new ArrayList<MessageThreadNode>(), false);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                // A tap on a row opens the color dialog for that thread; with this activity as its
                // listener, the pick comes back through onColorPicked.
                PickColorDialogFragment dialog = PickColorDialogFragment.newInstance(adapter.getItem(position));
                dialog.listener = MainActivity.this;
                dialog.show(getSupportFragmentManager(), "color");
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter quickAdapter, View view, int position) {
                // Only the emoji view opens the emoji dialog; any other child view that reports
                // clicks opens the color actions sheet.
                if (view.getId() == R.id.text_thread_emoji) {
                    PickEmojiDialogFragment dialog = PickEmojiDialogFragment.newInstance(adapter.getItem(position));
                    dialog.listener = MainActivity.this;
                    dialog.show(getSupportFragmentManager(), "emoji");
                } else {
                    showColorActions(adapter.getItem(position));
                }
            }
        });

        binding.threadList.setLayoutManager(new LinearLayoutManager(this));
        // Placeholder rows until the first page arrives; showThreads then swaps in the real
        // adapter.
        binding.threadList.setAdapter(new SkeletonAdapter());
        binding.threadList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                List<MessageThreadNode> threads = adapter.getData();
                // Pages only when the real adapter is shown, there is a thread to page from, the
                // end has not been reached, and the list cannot scroll further down (direction 1
                // means downward).
                if (recyclerView.getAdapter() == adapter && !threads.isEmpty() && !lastPageLoaded
                        && !recyclerView.canScrollVertically(1)) {
                    // The oldest loaded thread's precise update time is the cursor for the next,
                    // older page.
                    loadThreads(threads.get(threads.size() - 1).updatedTimePrecise);
                }
            }
        });
        binding.swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadThreads(null);
            }
        });
        // First load at start; pull-to-refresh makes the same call with null to reload from the
        // newest thread.
        loadThreads(null);

        binding.adView.loadAd(new AdRequest.Builder().build());
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The interstitial is shown as soon as it finishes loading.
                interstitial.show();
            }
        });
        interstitial.loadAd(new AdRequest.Builder().build());

        showChangelogOnce();
    }

    /**
     * Loads the threads older than before, or the newest page when before is null.
     */
    void loadThreads(final String before) {
        // Drops the call while another request runs, so repeated scroll events cannot send
        // duplicate page requests.
        if (loading) {
            return;
        }
        loading = true;
        Map<String, Serializable> form = new HashMap<>();
        // With before null the query reads
        // {"o0":{"query_params":{"limit":20,"before":null,"tags":["INBOX"]}}}; with before "123"
        // the value is written as "before":"123".
        form.put("queries", "{\"o0\":{\"query_params\":{\"limit\":" + PAGE_SIZE + ",\"before\":"
                + (before == null ? "null" : "\"" + before + "\"") + ",\"tags\":[\"INBOX\"]}}}");
        ServiceFactory.getService().getThreads(form).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                BaseResponse body = response.body();
                // A missing body, a nonzero error code and a missing o0 result all go to
                // onFailure, which resets the loading state and shows the server's error summary,
                // or load_failed when there is no message.
                if (body == null || body.error != 0 || body.o0 == null) {
                    onFailure(call, new IOException(body != null ? body.errorSummary : null));
                    return;
                }
                // The cursor is passed on so showThreads knows whether to replace the list or
                // append to it.
                showThreads(before, body.o0.data.viewer.messageThreads.nodes);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                loading = false;
                binding.swipeLayout.setRefreshing(false);
                String message = t.getMessage() != null ? t.getMessage() : getString(R.string.load_failed);
                Toast.makeText(MainActivity.this, message, Toast.LENGTH_LONG).show();
            }
        });
    }

    private void showThreads(String before, List<MessageThreadNode> nodes) {
        loading = false;
        binding.swipeLayout.setRefreshing(false);
        // A null cursor means a first page or a refresh: the list is replaced, paging is enabled
        // again and the real adapter takes the skeleton's place.
        if (before == null) {
            lastPageLoaded = false;
            adapter.setNewData(nodes);
            binding.threadList.setAdapter(adapter);
        } else if (adapter.addNewNodes(nodes) == 0) {
            lastPageLoaded = true;
        }
    }

    @Override
    public void onColorPicked(final MessageThreadNode thread, final MaufColor color) {
        Map<String, Serializable> form = new HashMap<>();
        // The color is sent in its toString(true) form, the same form the color actions sheet
        // shows and copies.
        form.put("color_choice", color.toString(true));
        form.put("thread_or_other_fbid", thread.getThreadFbId());
        send(ServiceFactory.getService().changeThreadColor(form), new Runnable() {
            @Override
            public void run() {
                thread.customMaufColor = color;
                ColorCollections.addRecentColor(color);
                // The thread is changed in place, and only its row is redrawn, found by its
                // position in the adapter's data; the recent colors list grows only after the
                // server accepted the change.
                adapter.notifyItemChanged(adapter.getData().indexOf(thread));
            }
        });
    }

    @Override
    public void onEmojiPicked(final MessageThreadNode thread, final String emoji) {
        Map<String, Serializable> form = new HashMap<>();
        form.put("emoji_choice", emoji);
        form.put("thread_or_other_fbid", thread.getThreadFbId());
        send(ServiceFactory.getService().changeThreadEmoji(form), new Runnable() {
            @Override
            public void run() {
                thread.customLikeIcon = new CustomLikeIcon(emoji);
                adapter.notifyItemChanged(adapter.getData().indexOf(thread));
            }
        });
    }

    /**
     * Runs onSuccess once facebook.com accepted the change; its refusal is shown instead.
     */
    private void send(Call<ResponseBody> call, final Runnable onSuccess) {
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // A non-2xx status skips parsing; otherwise the raw body is parsed as a
                    // BaseResponse, and its error code decides success.
                    BaseResponse body = response.isSuccessful()
                            ? new Gson().fromJson(response.body().string(), BaseResponse.class) : null;
                    if (body != null && body.error == 0) {
                        onSuccess.run();
                    } else {
                        // A refusal carries the server's error summary; an HTTP failure carries
                        // the status message.
                        onFailure(call, new IOException(body != null ? body.errorSummary : response.message()));
                    }
                } catch (IOException | RuntimeException e) {
                    // Read errors and parse or null-body failures end in the same toast instead of
                    // escaping the callback.
                    onFailure(call, e);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Toast.makeText(MainActivity.this, t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Builds a bottom sheet for one thread whose actions each dismiss the sheet first: open the
     * thread on messenger.com, copy its color, and, when a color was copied earlier, apply it.
     */
    void showColorActions(final MessageThreadNode thread) {
        final BottomSheetDialog sheet = new BottomSheetDialog(this);
        ColorActionsBinding actions = DataBindingUtil.inflate(getLayoutInflater(), R.layout.sheet_color_actions, null, false);
        actions.titleText.setText(thread.getThreadName());
        actions.openMessageIcon.setImageDrawable(new IconDrawable(this, IoniconsIcons.ion_android_open).colorRes(R.color.popup_icon));
        actions.copyColorIcon.setImageDrawable(new IconDrawable(this, IoniconsIcons.ion_clipboard).colorRes(R.color.popup_icon));
        actions.applyColorIcon.setImageDrawable(new IconDrawable(this, IoniconsIcons.ion_android_color_palette).colorRes(R.color.popup_icon));
        actions.openMessengerWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sheet.dismiss();
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.messenger.com/t/" + thread.getThreadFbId())));
            }
        });
        actions.copyColorWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sheet.dismiss();
                // Copy stores a new MaufColor built from the thread color's int value and puts the
                // color's text form on the system clipboard.
                ClipboardState.currentColor = new MaufColor(thread.customMaufColor.toInt());
                ClipboardState.clipboardManager.setPrimaryClip(ClipData.newPlainText("color", thread.customMaufColor.toString(true)));
            }
        });
        // Apply is offered only when a color has been copied; otherwise its row is hidden.
        if (ClipboardState.hasCurrentColor()) {
            actions.applyColorText.setText(getString(R.string.apply_copied_color, ClipboardState.currentColor.toString(true)));
            actions.applyColorWrapper.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sheet.dismiss();
                    // A new MaufColor is passed, so the thread does not end up sharing the
                    // clipboard's color object.
                    onColorPicked(thread, new MaufColor(ClipboardState.currentColor.toInt()));
                }
            });
        } else {
            actions.applyColorWrapper.setVisibility(View.GONE);
        }
        sheet.setContentView(actions.getRoot());
        sheet.show();
    }

    /**
     * Shows the changelog once per app version; the version shown last is kept in the prefs store.
     */
    private void showChangelogOnce() {
        int version;
        try {
            // If the package info cannot be read, the changelog is skipped.
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        // A fresh install reads 0 and sees the dialog; the version is stored before the dialog is
        // shown, so each versionCode shows it at most once.
        if (Prefs.getInt("changelog_version", 0) != version) {
            Prefs.putInt("changelog_version", version);
            new ChangelogDialogFragment().show(getSupportFragmentManager(), "changelog");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        // The check mark mirrors the adapter's showCount flag.
        menu.findItem(R.id.action_show_count).setChecked(adapter.showCount);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_settings) {
            startActivity(new Intent(this, SettingsActivity.class));
            return true;
        }
        if (item.getItemId() == R.id.action_show_count) {
            // Flips the item and the adapter flag together, then redraws every row so all of them
            // pick up the new setting.
            item.setChecked(!item.isChecked());
            adapter.showCount = item.isChecked();
            adapter.notifyDataSetChanged();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
