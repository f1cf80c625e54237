/*
 * Relays one click to every listener in the list that PropertyListAdapter.getClickListeners
 * returns for the held menu, in list order, passing each the same clicked view.
 */
package app.coupon.ui;

import android.view.View;

import java.util.ArrayList;

public final class ButtonClickForwarder implements View.OnClickListener
{
	public final PropertyListAdapter buttonMenu;
	
	public ButtonClickForwarder(PropertyListAdapter menu)
	{
		this.buttonMenu = menu;
	}

	@Override
	public final void onClick(View view)
	{
		for (View.OnClickListener listener: (ArrayList<View.OnClickListener>) PropertyListAdapter.getClickListeners(buttonMenu))
		{
			listener.onClick(view);
		}
	}
}
