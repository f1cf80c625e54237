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
        // The flag is true exactly when getFormResult returns null. getFormResult is called twice:
        // once for the flag, once for the argument.
        if (owner.actionListener != null) {
            boolean bool = owner.getFormResult() == null;
            owner.actionListener.onAction(owner.getPayMode(), bool, owner.getSelectedIndex(), owner.getFormResult());
        }
    }
}
