/*
 * On click, passes the href title and url of LoginPayView's protocol row to submitData. The row
 * must exist when this is clicked, since it is read without a null check.
 */
package app.ui;

import android.view.View;

public final class UserProtocolClickListener implements View.OnClickListener {
    public final LoginPayView view;

    public UserProtocolClickListener(LoginPayView view) {
        super();
        this.view = view;
    }

    @Override
    public final void onClick(final View v) {
        new StringBuilder().append(view.pageTag).append("_open_user_protocol");
        view.submitData(LoginPayView.getProtocolView(view).getHrefTitle(), LoginPayView.getProtocolView(view).getHrefUrl());
    }
}
