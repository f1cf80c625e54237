/*
 * Opens the detail view of its LoginPayView on click, titled with the shared localized detail
 * title and filled with the model's detail content.
 */
package app.ui;

import android.view.View;

import app.payment.text.LocaleStrings;

public final class ActionClickListener2 implements View.OnClickListener {

    public final LoginPayView owner;

    public ActionClickListener2(LoginPayView paramLoginPayView) {
        owner = paramLoginPayView;
    }

    @Override
    public final void onClick(View paramView) {
        LoginPayView view = owner;
        view.showDetail(LocaleStrings.instance.detailTitle, view.model.detailContent);
    }
}
