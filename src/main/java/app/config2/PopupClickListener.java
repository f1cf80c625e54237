package app.config2;

import android.view.View;

public final class PopupClickListener
        implements View.OnClickListener
{
    public final PaymentSelectMethod owner;

    public PopupClickListener(PaymentSelectMethod owner)
    {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view)
    {
        // The clicked row is the anchor. The popup is created on first use.
        PaymentSelectMethod.showPopup(owner, view);
    }
}
