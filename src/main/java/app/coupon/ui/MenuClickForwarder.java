/*
 * MenuAdapter sets this on the title row's action text; each click goes, with the same view, to
 * every listener added through addClickListener, in the order they were added.
 */
package app.coupon.ui;

import android.view.View;

import java.util.ArrayList;

public final class MenuClickForwarder implements View.OnClickListener
{
	public final MenuAdapter adapter;
	
	public MenuClickForwarder(MenuAdapter adapter)
	{
		this.adapter = adapter;
	}
	
	@Override
	public final void onClick(View view)
	{
		for (View.OnClickListener listener: (ArrayList<View.OnClickListener>) MenuAdapter.getClickListeners(adapter))
		{
			listener.onClick(view);
		}
	}
}
