package app.ui;

/**
 * A page behind a result dialog: ReloadClickListener2 reloads it, StepClickListener runs its close
 * handling, and both then dismiss the dialog.
 */
public interface ResultCallback {
    void reload();

    void handleClose();

    void dismissDialog();
}
