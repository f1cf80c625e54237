package app.config2;

import android.view.View;

public final class ResetClickListener
  implements View.OnClickListener
{
    public final PaymentSelectMethod owner;

    public ResetClickListener(PaymentSelectMethod paramPaymentSelectMethod)
    {
        owner = paramPaymentSelectMethod;
    }

    @Override
    public final void onClick(View paramView)
    {
        // Toggles the adapter's edit mode and updates its title and action text.
        PaymentSelectMethod.resetPayMethods(owner);
    }
}
