package com.unionpay;

import android.content.DialogInterface;

import com.unionpay.UPPayWapActivity.ShowPageErrorTask;

final class Oooo000_2 implements DialogInterface.OnClickListener {

    public final ShowPageErrorTask OooooOO;

    public Oooo000_2(ShowPageErrorTask owner) {
        this.OooooOO = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The button index is ignored, so any click dismisses the dialog.
        UPPayWapActivity.getDialog(this.OooooOO.activity).dismiss();
    }
}
