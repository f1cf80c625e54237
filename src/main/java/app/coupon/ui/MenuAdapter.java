/*
 * Turns a list of item maps into list rows: an optional title row at position 0, one row per map,
 * then an optional subtitle row. Each method gets an item index by subtracting getHeaderCount from
 * the position, and an index equal to items.size() marks the subtitle row. getView builds fresh
 * views per call and picks each row's icon from mode, editMode and selectedIndex. The title row's
 * action text relays clicks through MenuClickForwarder to the listeners from addClickListener.
 */
package app.coupon.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.config.FontConfig;

import app.drawable.DrawableCache;

import app.pay2.DensityUtils;

public final class MenuAdapter extends BaseAdapter
{
	private Context 			context;

	/**
	 * Maps give text1 and text2 for the row text, plus optional Boolean flags available and
	 * editable; only getCount and getItem allow a null list.
	 */
	private List<Map<String, Object>> items;

	private String title = null;
	private String subtitle = null;
	private String actionText = null;
	private boolean editMode = false;
	
	private Drawable	uncheckedIcon;
	private Drawable	checkedIcon;
	private Drawable	arrowIcon;
	
	/**
	 * Compared with the raw position, title row included: with a title, the first item is position
	 * 1.
	 */
	private int		 	selectedIndex = 1;
	/**
	 * 0 puts the state icon before the text and 1 puts a selection icon at the right; any other
	 * value gets neither icon nor text.
	 */
	private int 		mode = 0;
	
	/**
	 * MenuClickForwarder reads this at click time through getClickListeners, so listeners added
	 * after rows are built still get clicks.
	 */
	private ArrayList<View.OnClickListener>	clickListeners = new ArrayList<View.OnClickListener>();	
	private View.OnClickListener headerClickListener = new MenuClickForwarder(this);


	public MenuAdapter(
			final Context 		  context,
			List<Map<String, Object>> items,
			String 	title,
			String 	subtitle,
			String  actionText,
			int 	selectedIndex,
			int     mode
	)
	{
		this.context = context;
		this.items	= items;
		this.title = title;
		this.subtitle = subtitle;
		this.actionText = actionText;
		this.selectedIndex = selectedIndex;
		this.mode = mode;
		uncheckedIcon = DrawableCache.getInstance(context).getDrawable(1015, -1, -1);
		checkedIcon	  = DrawableCache.getInstance(this.context).getDrawable(1016, -1, -1);
		arrowIcon	  = DrawableCache.getInstance(this.context).getDrawable(1002, -1, -1);
	}
	
	
	/**
	 * TextUtils.isEmpty also counts null as empty, so a null or empty title means no title row.
	 */
	private boolean hasTitle()
	{
		return (title != null && !TextUtils.isEmpty(title));
	}

	
	private boolean hasSubtitle()
	{
		return (subtitle != null && !TextUtils.isEmpty(subtitle));
	}

	
	/**
	 * Hands out the adapter's own list as a raw ArrayList, which callers cast back to listeners.
	 */
	public static ArrayList getClickListeners(MenuAdapter menu)
	{
		return menu.clickListeners;
	}
	
	
	/**
	 * Subtracting it gives the item index: with a title, position 3 is items.get(2).
	 */
	public final int getHeaderCount()
	{
		if (hasTitle())
		{
			return 1;
		}
		else
		{
			return 0;
		}
	}
	

	// Only an explicit Boolean.FALSE under "available" disables an item.
	private boolean isItemAvailable(int position)
	{
		int pos = position - getHeaderCount();
		
		// Index items.size() is the subtitle row, which has no map and counts as available, so it
		// stays enabled.
		if (pos == items.size())
		{
			return true;
		}
		
		Boolean b = (Boolean)items.get(pos).get("available");
		return  b == null || b != Boolean.FALSE;
	}
	

	/**
	 * Nothing here notifies the list, so rows change only when the view next calls getView.
	 */
	public final void toggleEditMode()
	{
		editMode = !editMode;
	}

	
	public final void setSelectedIndex(int selectedIndex)
	{
		this.selectedIndex = selectedIndex;
	}

	
	public final void addClickListener(View.OnClickListener listener)
	{
		clickListeners.add(listener);
	}

	
	/**
	 * Returns null for the subtitle row; otherwise joins text1 and text2 with a space and parses
	 * the result as HTML, so a missing key shows as the word null.
	 */
	public final Spanned getItemText(int position)
	{
		int pos = position - getHeaderCount();
		
		if (pos == items.size())
		{
			return null;
		}
		else
		{
			Map<String, Object> m = items.get(pos);
			return Html.fromHtml((String)m.get("text1") + " " + (String)m.get("text2"));
		}
	}


	@Override
	public final int getCount()
	{
		if (items == null)
		{
			return 0;
		}
		else
		{
			// E.g. three items with a title and a subtitle give 5 rows: the title at 0, items at 1
			// to 3 and the subtitle at 4.
			return items.size() + getHeaderCount() + (hasSubtitle() ? 1 : 0);
		}
	}
	
	
	/**
	 * Adding or clearing a title shifts every item by one position, while selectedIndex keeps its
	 * value.
	 */
	public final void setTitle(String title)
	{
		this.title = title;
	}
	
	
	public final void setActionText(String actionText)
	{
		this.actionText = actionText;
	}
	
	
	public final boolean isEditMode()
	{
		return editMode;
	}
	
	
	/**
	 * Same rule as isItemAvailable, but for the editable key; mode 0 reads it in edit mode.
	 */
	public final boolean isItemEditable(int position)
	{
		int pos = position - getHeaderCount();
		
		if (pos == items.size())
		{
			return true;
		}
		
		Boolean b = (Boolean)items.get(pos).get("editable");
		return  b == null || b != Boolean.FALSE;
	}


	@Override
	public final Object getItem(int position)
	{
		// Title, subtitle and out-of-range positions return null instead of a map.
		if (items == null || position < getHeaderCount() || position - getHeaderCount() >= items.size())
		{
			return null;
		}

		return items.get(position - getHeaderCount());
	}

	
	@Override
	public final long getItemId(int position)
	{
		return position;
	}


	@Override
	public final boolean isEnabled(int position)
	{
		// The title row and items flagged unavailable are disabled; all other rows fall back to
		// BaseAdapter, which reports them enabled.
		if ((hasTitle() && position == 0) || !isItemAvailable(position))
		{
			return false;
		}
		else
		{
			return super.isEnabled(position);
		}
	}
	
	
	/**
	 * Ignores convertView and builds a new row on each call: a vertical wrapper with a padded
	 * RelativeLayout for the content and, except on the subtitle row, a 1-pixel separator.
	 */
	@Override
	public final View getView(
			int 	  position,
			View	  convertView,
			ViewGroup parent
	)
	{
		LinearLayout wrapper = new LinearLayout(context);
		wrapper.setOrientation(LinearLayout.VERTICAL);
		
		RelativeLayout layout = new RelativeLayout(context);
		layout.setPadding(
				FontConfig.spacingMedium,
				FontConfig.spacingMedium,
				FontConfig.spacingMedium,
				FontConfig.spacingMedium
		);
		wrapper.addView(layout);
		
		LinearLayout separator = new LinearLayout(context);
		separator.setBackgroundColor(0xFFCBD0D9);
		LinearLayout.LayoutParams separatorLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
		
		int pos = position - getHeaderCount();
		boolean lastItem = (pos == items.size());
		
		if (hasTitle() && position == 0)
		{
			TextView text = new TextView(context);
			text.setText(title);
			text.setTextSize(FontConfig.buttonTextSize);
			text.setTextColor(0xFF333333);
			RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT
			);
			layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
			layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
			layoutParams.leftMargin = FontConfig.spacingSmall;
			layout.addView(text, layoutParams);
			
			// Optional action text sits at the right edge and sends its clicks to
			// headerClickListener.
			boolean hasAction = actionText!=null && !TextUtils.isEmpty(actionText);
			
			if (hasAction)
			{
				text = new TextView(context);
				text.setText(actionText);
				text.setTextSize(FontConfig.buttonTextSize);
				text.setTextColor(0xFF333333);
				text.setOnClickListener(headerClickListener);
				layoutParams = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.WRAP_CONTENT,
						RelativeLayout.LayoutParams.WRAP_CONTENT
				);
				layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
				layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
				layoutParams.rightMargin = FontConfig.spacingSmall;
				layout.addView(text, layoutParams);
			}
		}
		else
		{
			// Subtitle text on the left, a 20dp arrow on the right, and no separator below.
			if (hasSubtitle() && lastItem)
			{
				TextView text = new TextView(context);
				text.setText(subtitle);
				text.setTextSize(FontConfig.buttonTextSize);
				text.setTextColor(0xFF666666);
				RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.WRAP_CONTENT,
						RelativeLayout.LayoutParams.WRAP_CONTENT
				);
				layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
				layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
				layout.addView(text, layoutParams);
				
				ImageView arrow = new ImageView(context);
				arrow.setBackgroundDrawable(arrowIcon);
				int sz = DensityUtils.dpToPx(context, 20);
				layoutParams = new RelativeLayout.LayoutParams(sz, sz);
				layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
				layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
				layout.addView(arrow, layoutParams);
			}
			else
			{
				// Invisible still reserves its space, so text stays aligned across rows; the id
				// lets the text's RIGHT_OF or LEFT_OF rule find the icon.
				ImageView 		icon			= new ImageView(context);
				icon.setVisibility(View.INVISIBLE);
				icon.setId(icon.hashCode());
				
				TextView text = new TextView(context);
				text.setSingleLine(true);
				text.setEllipsize(TextUtils.TruncateAt.END);
				text.setText(getItemText(position));
				text.setTextSize(FontConfig.buttonTextSize);
				text.setTextColor(0xFF666666);
				
				RelativeLayout.LayoutParams layoutParams;
				
				int sz = DensityUtils.dpToPx(context, 20);
				
				// Mode 0: outside edit mode only the row at selectedIndex shows uncheckedIcon; in
				// edit mode each editable row shows checkedIcon. A null drawable leaves the icon
				// hidden.
				if (mode == 0)
				{
					Drawable icn;
					
					if (editMode)
					{
						icn = checkedIcon;
					}
					else
					{
						icn = uncheckedIcon;
					}
					if ((!editMode && selectedIndex == position && icn != null) ||
							(isItemEditable(position) && editMode && icn != null))
					{
						icon.setVisibility(View.VISIBLE);
						icon.setBackgroundDrawable(icn);
					}
					layoutParams = new RelativeLayout.LayoutParams(sz, sz);
					layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
					layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
					
					layout.addView(icon, layoutParams);
					
					layoutParams = new RelativeLayout.LayoutParams(
							RelativeLayout.LayoutParams.WRAP_CONTENT,
							RelativeLayout.LayoutParams.WRAP_CONTENT
					);
					layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
					layoutParams.addRule(RelativeLayout.RIGHT_OF, icon.hashCode());
					layoutParams.leftMargin = FontConfig.spacingMedium;
					layout.addView(text, layoutParams);
				}
				else if (mode == 1)
				{
					// Mode 1: the selected row gets drawable 1008 and the others 1007, fetched at
					// 20dp on each getView call.
					int iconId = 1007;
					
					if (selectedIndex == position)
					{
						iconId = 1008;
					}

					sz = DensityUtils.dpToPx(context, 20);
					Drawable icn = DrawableCache.getInstance(context).getDrawable(iconId, sz, sz);
					
					// Unavailable items still get the drawable, but it stays hidden.
					if (isItemAvailable(position))
					{
						icon.setVisibility(View.VISIBLE);
					}
					icon.setBackgroundDrawable(icn);
					layoutParams = new RelativeLayout.LayoutParams(sz, sz);
					layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
					layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
					layout.addView(icon, layoutParams);

					layoutParams = new RelativeLayout.LayoutParams(
							RelativeLayout.LayoutParams.WRAP_CONTENT,
							RelativeLayout.LayoutParams.WRAP_CONTENT
					);
					layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
					layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
					// Text runs from the left edge up to the icon and is ellipsized before it.
					layoutParams.addRule(RelativeLayout.LEFT_OF, icon.hashCode());
					layoutParams.rightMargin = FontConfig.spacingMedium;
					layout.addView(text, layoutParams);
					
					// Mode 1 indents the separator by spacingMedium from the left.
					separatorLayoutParams.leftMargin = FontConfig.spacingMedium;
				}
			}
		}
		
		if (!(hasSubtitle() && lastItem))
		{
			wrapper.addView(separator, separatorLayoutParams); 
		}
		
		return wrapper;
	}

}
