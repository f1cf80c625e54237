package app.config2;

import android.view.View;

import com.unionpay.mobile.android.views.order.AbstractMethod;

public final class MethodActionListener
  implements View.OnClickListener
{
    public final AbstractMethod owner;

    public MethodActionListener(AbstractMethod paramAbstractMethod)
    {
        owner = paramAbstractMethod;
    }

    @Override
    public final void onClick(View paramView)
    {
        // The flag is true exactly when OooOOOo returns null. OooOOOo is called twice: once for
        // the flag, once for the argument.
        if (owner.Oooooo != null) {
            boolean bool = owner.OooOOOo() == null;
            owner.Oooooo.OooO00o(owner.OooOOO(), bool, owner.OooOOo(), owner.OooOOOo());
        }
    }
}
