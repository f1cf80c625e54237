package com.unionpay;

import android.content.DialogInterface;

import com.unionpay.UPPayWapActivity.OooOo00_2;

final class Oooo000_2 implements DialogInterface.OnClickListener {

    public final OooOo00_2 OooooOO;

    public Oooo000_2(OooOo00_2 owner) {
        this.OooooOO = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The button index is ignored, so any click dismisses the dialog.
        UPPayWapActivity.getDialog(this.OooooOO.OooooOO).dismiss();
    }
}
