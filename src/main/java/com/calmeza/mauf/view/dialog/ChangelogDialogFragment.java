/*
 * Shows the changelog as an alert dialog titled with the changelog string. Its body is a
 * change-log list inflated from a layout, and its OK button closes it.
 */
package com.calmeza.mauf.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;

import com.calmeza.mauf.R;

import it.gmariotti.changelibs.library.view.ChangeLogRecyclerView;

public class ChangelogDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with no parent, so the layout's root must itself be a ChangeLogRecyclerView, or
        // the cast throws ClassCastException.
        ChangeLogRecyclerView rv = (ChangeLogRecyclerView) ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_changelog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // dialog title
        builder.setTitle(builder.getContext().getText(R.string.changelog));
        return builder
                .setView(rv)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create();
    }
}
