/*
 * Builds a popup that pins a white panel to the bottom of a RelativeLayout: a 1dp grey separator
 * over a divider-less ListView that shows a MenuAdapter, with an empty area filling the space
 * above it. List item clicks go through PopupItemClickForwarder to the listeners from
 * addItemClickListener. Clicks on the empty area go to a MultiClickListener built on this layout.
 * The two static getters return the layout's own listener lists rather than copies.
 */
package app.coupon.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import java.util.ArrayList;

import app.config.FontConfig;

import app.pay2.DensityUtils;

public final class PopupMenuLayout extends LinearLayout
{
	
	private Context 				context;
	private MenuAdapter 			adapter;
	
	private ArrayList<AdapterView.OnItemClickListener> itemClickListeners = new ArrayList<AdapterView.OnItemClickListener>();
	private ArrayList<OnClickListener>	   clickListeners	  = new ArrayList<OnClickListener>();
	
	private AdapterView.OnItemClickListener itemClickForwarder = new PopupItemClickForwarder(this);
	private OnClickListener     clickForwarder	   = new MultiClickListener(this);
	
	// Sizes the list to its content, capped at the visible window height.
	private void fitListHeight(
			ListView    listView,
			ListAdapter listAdapter
	)
	{
		// The context must be an Activity, since the height cap comes from its decor view; a null
		// adapter or missing layout params leave the list unchanged.
		if (listAdapter == null)
		{
			return;
		}
		else
		{
			ViewGroup.LayoutParams params = listView.getLayoutParams();
			
			if (params == null)
			{
				return;
			}
			else
			{
				Rect r = new Rect();
				((Activity)context).getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
				
				// Height of the window's visible display frame, in pixels.
				int SCREEN_HEIGHT   = r.height();

				int totalHeight 	= 0;
				
				// Builds each row through the adapter and adds up the heights, stopping once the
				// sum passes the cap; e.g. 48px rows with a 100px cap give 48, 96, 144, then
				// break, and min yields 100.
				for (int i = 0; i < listAdapter.getCount(); i++)
				{
					View childView = listAdapter.getView(i, null, listView);
					// measure(0, 0) passes UNSPECIFIED specs, so each row reports its natural
					// height.
					childView.measure(0, 0);
					totalHeight 	+= childView.getMeasuredHeight();
					
					if (totalHeight > SCREEN_HEIGHT)
					{
						break;
					}
				}
				
				params.height = Math.min(totalHeight, SCREEN_HEIGHT);
				listView.setLayoutParams(params);
			}
		}
	}


	public PopupMenuLayout(Context context,
						   MenuAdapter menuAdapter
	)
	{
		super(context);
		
		this.context = context;

		this.adapter = menuAdapter;
		
		RelativeLayout rl = new RelativeLayout(this.context);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
		
		LinearLayout mainLayout = new LinearLayout(this.context);
		mainLayout.setOrientation(LinearLayout.VERTICAL);
		mainLayout.setBackgroundColor(Color.WHITE);
		// The hash code serves as an id so the empty area's ABOVE rule can refer to this panel.
		mainLayout.setId(mainLayout.hashCode());
		rl.addView(mainLayout, params);
		
		RelativeLayout.LayoutParams prms = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		LinearLayout empty = new LinearLayout(this.context);
		prms.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
		prms.addRule(RelativeLayout.ABOVE, mainLayout.getId());
		rl.addView(empty, prms);
		// The empty area fills everything above the panel and sends taps to clickForwarder.
		empty.setOnClickListener(clickForwarder);
		
	    int height = DensityUtils.dpToPx(this.context, 1.0F);
	    	
		LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		layoutParams.topMargin = layoutParams.bottomMargin = FontConfig.smallPadding;
		LayoutParams sepParams = new LayoutParams(LayoutParams.MATCH_PARENT, height);
		LinearLayout separator = new LinearLayout(this.context);
		separator.setBackgroundColor(0xFFCCCCCC);
		mainLayout.addView(separator, sepParams);
		
		layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		ListView listView = new ListView(this.context);
		listView.setDivider(null);
		fitListHeight(listView, this.adapter);

		listView.setAdapter(this.adapter);
		// A white cache hint matches the panel's white background.
		listView.setCacheColorHint(0xFFFFFFFF);
		listView.setOnItemClickListener(itemClickForwarder);
		layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		mainLayout.addView(listView);
		
		addView(rl);
	}

	
	/**
	 * Returns the layout's own list as a raw ArrayList; PopupItemClickForwarder casts it and walks
	 * it on each item click.
	 */
	public static ArrayList getItemClickListeners(PopupMenuLayout menu)
	{
		return menu.itemClickListeners;
	}

	
	/**
	 * Returns the layout's own click listener list, which addClickListener fills.
	 */
	public static ArrayList getClickListeners(PopupMenuLayout menu)
	{
		return menu.clickListeners;
	}
	

	public final void addClickListener(OnClickListener listener)
	{
		clickListeners.add(listener);
	}
	
	
	public final void addItemClickListener(AdapterView.OnItemClickListener listener)
	{
		itemClickListeners.add(listener); 
	}
}
