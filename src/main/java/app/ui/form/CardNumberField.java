/*
 * Card-number input with a numeric keyboard: a text watcher inserts spaces and getText strips them
 * again. Validation uses optional regex rules from the metadata, each able to add a prefix and
 * switch the Luhn check; with no matching rule the number needs 13 to 19 digits and a passing Luhn
 * check.
 */
package app.ui.form;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.pay2.JsonUtil;

public final class CardNumberField extends InputFieldView {

	public CardNumberField(Context context, int iType, JSONObject meta,
			String sig) {
		super(context, iType, meta, sig, (byte) 0);
		// The watcher is declared below, but its initializer runs right after the super call, so
		// it is already set here.
		this.editText.addTextChangedListener(this.watcher);
		this.editText.addFilter(new InputFilter.LengthFilter(23));//卡号含分隔空格，故而限制最长23。
		//数字键盘
		this.editText.setInputType(InputType.TYPE_CLASS_NUMBER);
		if (this.readOnly) {
			this.editText.setEnabled(false);
		}
		// Each object in the regex array becomes a CardRule; null entries are skipped.
		JSONArray regex = JsonUtil.optJSONArray(meta, "regex");// 验证达标的办法
		if (regex != null) {
			if (this.rules == null) {
				this.rules = new ArrayList<CardRule>();
			}
			for (int i = 0; i < regex.length(); i++) {
				JSONObject cObj = (JSONObject) JsonUtil.getObjectAt(regex, i);
				if(cObj != null){
					this.rules.add(new CardRule(cObj));
				}
			}
		}
	}

	/**
	 * Recomputes the check digit from all digits but the last, doubling the nearest one and every
	 * second one after it, with doubled values summed by digit (7 gives 14, so 1+4=5); for "18"
	 * the sum is 2, the check digit 8, so it passes.
	 */
	private static boolean luhnCheck(String cardNo) {
		int cardNoLen = cardNo.length();
		int sum = 0;
		boolean isOdd = false;
		for (int i = cardNoLen - 2; i >= 0; i--) {
			int number = cardNo.charAt(i) - '0';
			number = isOdd ? number : (number * 2 % 10 + number * 2 / 10);
			sum += number;
			isOdd = !isOdd;
		}
		char ch = sum % 10 == 0 ? '0' : (char) (10 - sum % 10 + '0');
		return ch == cardNo.charAt(cardNoLen - 1);
	}

	private TextWatcher watcher = new SpacingTextWatcher(this);

	@Override
	public final String getIdSuffix() {
		return "_input_cardNO";
	}

	private ArrayList<CardRule> rules = null;

	@Override
	public final boolean isValid() {
		if (this.readOnly)
			return true;
		String text = this.getText();
		if (rules != null && rules.size() > 0) {
			boolean matched = false;
			CardRule tmp = null;
			// The first rule whose pattern matches decides: with the check on, Luhn runs over
			// prefix plus number with no length limit; with it off, only the 13 to 19 length is
			// tested.
			for (int i = 0; i < rules.size(); i++) {
				tmp = rules.get(i);
				if (tmp.getPattern() != null) {
					matched = text.matches(tmp.getPattern());
				}
				if (matched) {
					if (tmp.needsCheck())
						return luhnCheck(tmp.getPrefix() + text);
					else
						return 13 <= text.length()
								&& 19 >= text.length();
				}
			}
		}
		return 13 <= text.length() && 19 >= text.length()
				&& luhnCheck(text);
	}


	@Override
	public final String getText() {
		String input = this.readOnly ? this.getValue()
				: this.editText.getText();
		return input.replace(" ", "");
	}

	public final class CardRule {

		public CardRule(JSONObject rule) {
			this.pattern = JsonUtil.optString(rule, "pattern");
			this.prefix = JsonUtil.optString(rule, "prefix");
			this.isCheck = JsonUtil.optString(rule, "isCheck");
		}

		private String pattern = null;
		private String prefix = null;
		private String isCheck = null;

		public final String getPattern() {
			return pattern;
		}

		public final String getPrefix() {
			return prefix;
		}

		/**
		 * On unless isCheck reads "false" in any letter case; a missing value keeps it on.
		 */
		public final boolean needsCheck() {
			return this.isCheck == null
					|| !"false".equalsIgnoreCase(this.isCheck);
		}
	}
}
