/*
 * Read-only label and value display for a JSON form; it always validates and returns no text. One
 * constructor lays both out in a horizontal row inside the input container and formats the value
 * by the metadata's style; the other adds plain grey views straight to the field, each only when
 * its label or value is non-empty.
 */
package app.ui.form;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.format.PayRequestBuilder;

import org.json.JSONObject;

import app.pay2.JsonUtil;

import app.config.DimenConfig;
import app.config.FontConfig;

public final class LabelValueField extends JsonFormField {
	private TextView labelView = null;
	private TextView valueView = null;
	private int kind = 0;
	private String style;

	public LabelValueField(Context context, int kind, JSONObject opts, String sign) {
		super(context, opts, sign);
		this.kind = kind;
		if (opts != null)
			style = JsonUtil.optString(opts, "style");
		RelativeLayout root = this.inputContainer;
		LinearLayout lr = new LinearLayout(this.context);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		root.addView(lr, lp);
		lr.setOrientation(LinearLayout.HORIZONTAL);
		labelView = new TextView(this.context);
		labelView.setTextSize(FontConfig.buttonTextSize);
		labelView.setText(this.getLabel());
		labelView.setGravity(Gravity.LEFT);
		labelView.setTextColor(0xFF333333);
		// Zero widths with weights split the row 30 to 70: a 300 px row gives the label 90 px and
		// the value 210 px.
		LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT,
				.3f);
		labelParams.gravity = Gravity.LEFT;
		lr.addView(labelView, labelParams);

		{
			valueView = new TextView(this.context);
			valueView.setGravity(Gravity.CENTER_VERTICAL);
			valueView.setTextSize(FontConfig.buttonTextSize);
			valueView.setText(PayRequestBuilder.format(this.getValue(), style));
			valueView.setPadding(0, 0, DimenConfig.strokeWidth, 0);
		}
		LinearLayout.LayoutParams valueParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT,
				.7f);
		valueParams.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
		lr.addView(valueView, valueParams);
	}

	/**
	 * Greys the value text. This and setValueTextSize need valueView, which the second constructor
	 * creates only for a non-empty value.
	 */
	public final void buildInputRow() {
		valueView.setTextColor(0xFF999999);
	}

	public final void setValueTextSize(float textSize) {
		valueView.setTextSize(textSize);
	}

	@Override
	public final String getText() {
		// Always null; the field has no editable text.
		return null;
	}

	public LabelValueField(Context context, JSONObject meta, String signature) {
		super(context, meta, signature);
		String labelStr = this.getLabel();
		if(labelStr != null && labelStr.length() > 0){
			labelView = new TextView(this.context);
			labelView.setTextSize(FontConfig.buttonTextSize);
			labelView.setText(this.getLabel());
			labelView.setTextColor(Color.GRAY);
			addView(labelView);
		}
		String valueStr = this.getValue();
		if(valueStr != null && valueStr.length() > 0){
			valueView = new TextView(this.context);
			valueView.setTextSize(FontConfig.buttonTextSize);
			valueView.setTextColor(Color.GRAY);
			valueView.setText(this.getValue());
			addView(valueView);
		}
	}

	@Override
	public final boolean isValid() {
		return true;
	}

	@Override
	public final boolean isRequired() {
		return true;
	}
}
