package app.config2;

import android.view.View;

import com.unionpay.mobile.android.views.order.AbstractMethod;

public final class DetailClickListener
        implements View.OnClickListener
{
    public final PaymentSelectMethod owner;

    public DetailClickListener(PaymentSelectMethod paramPaymentSelectMethod)
    {
        owner = paramPaymentSelectMethod;
    }

    @Override
    public final void onClick(View paramView)
    {
        // Title and href are read from headerData when clicked, so data set later is used. Nothing
        // happens when Oooooo0 is null.
        AbstractMethod.OooO0O0 linkHandler = owner.Oooooo0;
        if (linkHandler != null)
            linkHandler.a(AbstractMethod.OooO0Oo(PaymentSelectMethod.getHeaderData(owner), "title"), AbstractMethod.OooO0Oo(PaymentSelectMethod.getHeaderData(owner), "href"));
    }
}
