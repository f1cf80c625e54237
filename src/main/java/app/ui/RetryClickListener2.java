/*
 * On click, calls LoginPayView.queryBindCardRules for its owner again, without dismissing anything
 * first.
 */
package app.ui;

import android.view.View;

public final class RetryClickListener2 implements View.OnClickListener {
    public final LoginPayView owner;

    public RetryClickListener2(LoginPayView owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        LoginPayView.queryBindCardRules(owner);
    }
}
