/*
 * Holds the LoginPayView that receives selections and passes the index on unchanged, with no range
 * check here.
 */
package app.ui;

// 将选择回调转发给 LoginPayView.selectCard
public final class OptionSelectListener implements LoginPayView.OnSelectListener {
    public final LoginPayView owner;

    public OptionSelectListener(LoginPayView owner) {
        this.owner = owner;
    }

    @Override
    public final void onSelected(int index) {
        LoginPayView.selectCard(owner, index);
    }
}
