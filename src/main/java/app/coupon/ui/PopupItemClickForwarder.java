/*
 * PopupMenuLayout installs this as its list's item-click listener. Each item click is relayed with
 * unchanged parent, view, position and id to every listener added through addItemClickListener, in
 * order. Positions include a MenuAdapter title row at 0.
 */
package app.coupon.ui;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

public final class PopupItemClickForwarder implements AdapterView.OnItemClickListener
{
	public final PopupMenuLayout popup;
	
	public PopupItemClickForwarder(PopupMenuLayout menu)
	{
		this.popup = menu;
	}

	@Override
	public final void onItemClick(
			AdapterView<?> 	  parent,
			View 			  view,
			int 	 		  position,
			long 	 		  id
	)
	{
		for (AdapterView.OnItemClickListener listener: (ArrayList<AdapterView.OnItemClickListener>) PopupMenuLayout.getItemClickListeners(popup))
		{
			listener.onItemClick(parent, view, position, id);
		}
	}
}
