/*
 * Forwards each option index chosen in a picker, unchanged, to LoginPayView.onOptionSelected for
 * the view it was built with.
 */
package app.ui;

public final class IndexSelectListener implements LoginPayView.OnSelectListener {
    public final LoginPayView listener;

    public IndexSelectListener(LoginPayView listener) {
        this.listener = listener;
    }

    @Override // app.ui.LoginPayView.OnSelectListener
    public final void onSelected(int index) {
        LoginPayView.onOptionSelected(this.listener, index);
    }
}
