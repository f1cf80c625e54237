/*
 * Adapter that draws a list of maps as rows: an optional header text row, then one row per map
 * with a selection marker, a title and two right-aligned columns of keys and values, each ending
 * in a thin divider. Adapter positions are item indexes shifted by getHeaderCount, which getCount,
 * getItem, getView and isItemAvailable all apply. A map whose "available" entry is false hides its
 * marker and, through isEnabled, disables the row. selectedIndex picks which marker drawable a row
 * shows.
 */
package app.coupon.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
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

public final class PropertyListAdapter extends BaseAdapter {
	private String header = null;
	private String footer = null;
	private Context context;
	private List<Map<String, Object>> items;
	private int selectedIndex = 1;

	private Drawable defaultIcon;
	
	/**
	 * Handed out by reference through getClickListeners, so other classes add to or read this very
	 * list.
	 */
	private ArrayList<View.OnClickListener> clickListeners = new ArrayList<View.OnClickListener>();
	
	private View.OnClickListener itemClickListener = new ButtonClickForwarder(PropertyListAdapter.this);

	public PropertyListAdapter(Context context, List<Map<String, Object>> items, String header) {
		super();
		this.context = context;
		this.items = items;
		this.header = header;
	
		// 默认选中第0项，可通过setSelectedIndex修改
		this.selectedIndex = 0;
		this.defaultIcon = DrawableCache.getInstance(context).getDrawable(1015, -1, -1);
	}

	public static ArrayList getClickListeners(PropertyListAdapter adapter) {
		return adapter.clickListeners;
	}

	/**
	 * 是否设置有头
	 */
	private boolean hasHeader() {
		return header != null && !TextUtils.isEmpty(header);
	}

	/**
	 * 获取头的数目
	 */
	public final int getHeaderCount() {
		return hasHeader() ? 1 : 0;
	}
	
	/**
	 * 设置当前选择的是哪项
	 */
	public final void setSelectedIndex(int index){
		this.selectedIndex = index;
	}

	@Override
	public final int getCount() {
		if (items == null) {
			return 0;
		} 
		// Example: a header, 3 items and no footer give 3 + 1 + 0 = 4 rows; a null items list
		// gives 0 even when a header is set.
		return items.size() + getHeaderCount() + ( footer != null && !TextUtils.isEmpty(footer) ? 1 : 0);
	}

	@Override
	public final Object getItem(int position) {
		// Returns null for the header row and the footer row. Example: with a header and 3 items,
		// positions 1 to 3 map to items 0 to 2.
		if (items == null || position < getHeaderCount() || position - getHeaderCount() >= items.size()) {
			return null;
		} 
		return items.get(position - getHeaderCount());
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		getItem(position);
		// The header row is a plain TextView built anew on each call.
		if (position < getHeaderCount()) {
			TextView headerTxt = new TextView(context);
			headerTxt.setText(header);
			return headerTxt;
		}
		/*
		 * style为标题，keys与values为详情的键值列表
		 */
		Map<String, Object> pair1 = items.get(position - getHeaderCount());
		// Each map must hold a String under "style" and lists under "keys" and "values"; values
		// needs at least as many entries as keys, or values.get throws.
		String key = (String)pair1.get("style");
		List<String> keys = (List<String>)pair1.get("keys");
	    List<String> values = (List<String>)pair1.get("values");
	    
		// 决定控件大小参数
		final int paddingBig = FontConfig.spacingMedium;

		//***********************控件部分开始***********************/

		//整个是一个垂直层级的LinearLayout
		LinearLayout xRoot = new LinearLayout(context);
		xRoot.setOrientation(LinearLayout.VERTICAL);
		
		//这一整行是一个相对Layout
		RelativeLayout relativeLayout = new RelativeLayout(context);
		relativeLayout.setPadding(paddingBig, paddingBig, paddingBig, paddingBig);
		xRoot.addView(relativeLayout);

		final LinearLayout divLayout = new LinearLayout(context);
		divLayout.setBackgroundColor(-3419943);
		LinearLayout.LayoutParams divLp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, 1);

		// 选择控件
		final ImageView selectBtn = new ImageView(context);
		// INVISIBLE rather than GONE keeps the marker's space, so titles line up whether or not a
		// row is available.
		selectBtn.setVisibility(View.INVISIBLE);
		// The hashCode doubles as the view id so the title's RIGHT_OF rule can point at the
		// marker.
		selectBtn.setId(selectBtn.hashCode());

		// 标题
		TextView bsTitleTxt = new TextView(context);
		bsTitleTxt.setSingleLine(true);
		bsTitleTxt.setEllipsize(TextUtils.TruncateAt.END);
		bsTitleTxt.setText(key);
		bsTitleTxt.setTextSize(FontConfig.titleTextSize);
		bsTitleTxt.setTextColor(-10066330);
   
		// 选择按钮
		int selectBtnSize = DensityUtils.dpToPx(context, 20);
        // Compared against the raw position, header included: with no header and selectedIndex 0,
        // row 0 gets 1008 and every other row gets 1007.
        int backgroundRes = selectedIndex == position ? 1008 : 1007;
		int selectImgSize = DensityUtils.dpToPx(context, 20);
		Drawable selectBg = DrawableCache.getInstance(context).getDrawable(backgroundRes, selectBtnSize, selectBtnSize);
		if(isItemAvailable(position)){
			selectBtn.setVisibility(View.VISIBLE);
		}
		selectBtn.setBackgroundDrawable(selectBg);
		RelativeLayout.LayoutParams rllp2 = new RelativeLayout.LayoutParams(selectImgSize, selectImgSize);
		rllp2.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
		rllp2.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
		relativeLayout.addView(selectBtn, rllp2);
		// 设置标题文字垂直居中
		rllp2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		rllp2.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
		rllp2.addRule(RelativeLayout.RIGHT_OF, selectBtn.hashCode());
		rllp2.leftMargin = FontConfig.spacingMedium;
		relativeLayout.addView(bsTitleTxt, rllp2);

		// 详情的键列与值列
		LinearLayout addDetailXRoot = new LinearLayout(context);
		addDetailXRoot.setOrientation(LinearLayout.VERTICAL);
		addDetailXRoot.setGravity(Gravity.RIGHT);
		addDetailXRoot.setId(addDetailXRoot.hashCode());
		LinearLayout addDetailYRoot = new LinearLayout(context);
		addDetailYRoot.setOrientation(LinearLayout.VERTICAL);
		addDetailYRoot.setGravity(Gravity.RIGHT);
		// Ids taken from hashCode let the keys column be laid out LEFT_OF the values column.
		addDetailYRoot.setId(addDetailYRoot.hashCode());

		for (int i = 0 ; i < keys.size(); i++) {
			//Key列表
			TextView keyView = new TextView(context);
			keyView.setSingleLine(true);
			keyView.setEllipsize(TextUtils.TruncateAt.END);
			keyView.setText(keys.get(i));
			keyView.setTextSize(FontConfig.buttonTextSize);
			keyView.setTextColor(-6710887);
			LinearLayout.LayoutParams gllp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			// The same LayoutParams object serves both the key view and the value view of a pair,
			// right-aligning both.
			gllp.gravity = Gravity.RIGHT;
			addDetailXRoot.addView(keyView, gllp);
			//值列表
			TextView valueView = new TextView(context);
			valueView.setSingleLine(true);
			valueView.setEllipsize(TextUtils.TruncateAt.END);
			valueView.setText(values.get(i));
			valueView.setTextSize(FontConfig.buttonTextSize);
			valueView.setTextColor(-6710887);
			addDetailYRoot.addView(valueView, gllp);
		}
		
		
		// 设置值列
		int addDetailYWidth = DensityUtils.dpToPx(context, 120);
		// The values column is a fixed 120dp pinned to the right edge, and the keys column a fixed
		// 100dp just left of it; longer text is cut with an ellipsis.
		rllp2 = new RelativeLayout.LayoutParams(addDetailYWidth,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		rllp2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
		relativeLayout.addView(addDetailYRoot, rllp2);
		// 设置Key
		int addDetailXWidth = DensityUtils.dpToPx(context, 100);
		rllp2 = new RelativeLayout.LayoutParams(addDetailXWidth,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		rllp2.addRule(RelativeLayout.LEFT_OF, addDetailYRoot.getId());
		relativeLayout.addView(addDetailXRoot, rllp2);

		// 最后画一条线
		divLp.rightMargin = paddingBig;
		divLp.leftMargin = paddingBig;
		// The 1px divider sits under the row, inset on both sides by the row padding so it spans
		// the same width as the content.
		xRoot.addView(divLayout, divLp);

		//***********************控件部分结束***********************/

		return xRoot;
	}
	
	/**
	 * @return true表示该Item是可以用的
	 */
	private boolean isItemAvailable(int position){
		int realPosition = position - getHeaderCount();
		// A null list counts as available, and so does the slot just past the last item, which
		// getCount reserves for a footer.
		if(items == null){
			return true;
		}
		if(realPosition == items.size()){
			return true;
		}
		final Object availableObj = items.get(realPosition).get("available");
		if(availableObj != null){
			// Identity comparison: only the shared Boolean.FALSE instance, which autoboxing of
			// false yields, disables a row. A missing entry leaves the row enabled, and a
			// non-Boolean value throws ClassCastException.
			if(Boolean.FALSE == (Boolean)availableObj){
				return false;
			}
		}
		return true;
	}
	
	@Override
	public final boolean isEnabled(int position){
		// && binds before ||, so the header row and any unavailable item are disabled; other rows
		// fall back to BaseAdapter, which enables them.
		if(hasHeader() && position == 0 || !isItemAvailable(position)){
			return false;
		}
		return super.isEnabled(position);
	}

}
