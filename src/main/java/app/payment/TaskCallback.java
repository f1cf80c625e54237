/*
 * Callback reporting whether a task ended in success or failure.
 */
package app.payment;

public interface TaskCallback {

    void onFailure();

    void onSuccess();
}
