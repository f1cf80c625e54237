/*
 * Forwards a tap on a payment-method list row to PaymentSelectMethod.selectItem with the raw
 * adapter position, so header rows are counted and handleSelection removes that offset.
 */
package app.config2;

import android.view.View;
import android.widget.AdapterView;

public final class PayMethodItemClickListener
  implements AdapterView.OnItemClickListener
{
    public final PaymentSelectMethod owner;

    public PayMethodItemClickListener(PaymentSelectMethod owner)
    {
        this.owner = owner;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        PaymentSelectMethod.selectItem(owner,position);
    }
}
