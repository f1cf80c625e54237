package app.config2;

import android.view.View;
import android.widget.AdapterView;

public final class PayMethodItemClickListener
  implements AdapterView.OnItemClickListener
{
    public final PaymentSelectMethod owner;

    public PayMethodItemClickListener(PaymentSelectMethod paramPaymentSelectMethod)
    {
        owner = paramPaymentSelectMethod;
    }

    @Override
    public final void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
    {
        // Passes the raw adapter row with header rows included. handleSelection removes the header
        // offset.
        PaymentSelectMethod.selectItem(owner,paramInt);
    }
}
