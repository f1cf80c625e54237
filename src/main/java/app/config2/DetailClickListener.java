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
        // happens when linkListener is null.
        AbstractMethod.LinkListener linkHandler = owner.linkListener;
        if (linkHandler != null)
            linkHandler.onLinkClicked(AbstractMethod.optString(PaymentSelectMethod.getHeaderData(owner), "title"), AbstractMethod.optString(PaymentSelectMethod.getHeaderData(owner), "href"));
    }
}
