/*
 * Closes the owner's popup list when the bound view is clicked, and does nothing if
 * PaymentSelectMethod.showPopup has not yet created the popup window.
 */
package app.config2;

import android.view.View;

public final class DismissClickListener
        implements View.OnClickListener
{
    public final PaymentSelectMethod owner;

    public DismissClickListener(PaymentSelectMethod paramPaymentSelectMethod)
    {
        owner = paramPaymentSelectMethod;
    }

    @Override
    public final void onClick(View paramView)
    {
        if (PaymentSelectMethod.getPopupWindow(owner) != null)
            PaymentSelectMethod.getPopupWindow(owner).dismiss();
    }
}
