package com.unionpay;

import android.content.DialogInterface;

import com.unionpay.UPPayWapActivity.ShowPageErrorTask;

/**
 * Dialog button listener that dismisses the dialog held by its owner task's activity rather than
 * the dialogInterface passed in; the button index is not read.
 */
final class DismissDialogListener implements DialogInterface.OnClickListener {

    public final ShowPageErrorTask owner;

    public DismissDialogListener(ShowPageErrorTask owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        UPPayWapActivity.getDialog(this.owner.activity).dismiss();
    }
}
