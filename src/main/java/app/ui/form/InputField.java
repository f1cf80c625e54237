/*
 * A single-line text input row built entirely in code: an optional left label, an EditText, a
 * clear button and an optional strip of caller-supplied action views on the right. The constructor
 * builds the nested layouts, and the rest of the class forwards settings to the inner EditText,
 * mostly guarded against a null EditText. Click, text-change and focus handling go through three
 * helper listeners created with this instance, which can read its parts through the static
 * accessors. Caller callbacks go out through InputListener and FocusListener. disableInput() flips
 * a shared editable flag, which several methods check before they act.
 */
package app.ui.form;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.config.DimenConfig;
import app.config.FontConfig;
import app.pay2.DensityUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class InputField extends LinearLayout implements View.OnClickListener {
    /**
     * Extends FocusListener, so one object set through setInputListener can also take the focus
     * callback type. onCleared fires from clear(), and onInputClicked fires from onClick().
     */
    public static interface InputListener extends FocusListener {
        public void onCleared();

        public void onInputClicked();
    }

    public static interface FocusListener {
        public void onFocusChanged(boolean hasFocus);
    }

    /**
     * Kept so that disableSoftInput() can cast it to Activity; that cast fails unless the field
     * was built with an Activity context.
     */
    private Context context = null;
    private EditText editText = null;
    private Drawable iconDrawable;
    private ImageView clearButton = null;
    /**
     * Starts true and only disableInput() sets it false. isClearable and setOnEditorActionListener
     * both check it.
     */
    private boolean editable = true;

    private InputListener inputListener = null;
    private FocusListener focusListener = null;
    private TextView labelView = null;
    private LinearLayout actionContainer;

    /**
     * Java runs the field initializers below, including the three helper listeners, before this
     * body runs, so clickHandler, textWatcher and focusChangeListener are already non-null when
     * they are attached here.
     */
    public InputField(Context context) {
        super(context);
        this.context = context;
        this.setOrientation(LinearLayout.HORIZONTAL);
        this.defaultTextColor = DimenConfig.itemHeight;
        this.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        this.setFocusable(true);

        labelView = new TextView(this.context);
        labelView.setPadding(DensityUtils.dpToPx(this.context, 10.0F), 0, 0, 0);
        // A width of 4 ems keeps labels of different lengths in a column when several fields are
        // stacked.
        labelView.setEms(4);
        {
            LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            linearLayoutParams.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
            addView(labelView, linearLayoutParams);
        }

        labelView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        labelView.setTextSize(FontConfig.buttonTextSize);
        labelView.setTextColor(0xff333333);
        // The label stays hidden until showLabel() is given a non-empty string.
        labelView.setVisibility(View.GONE);

        RelativeLayout inputWrapper = new RelativeLayout(this.context);
        inputWrapper.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            addView(inputWrapper, params);
        }

        actionContainer = new LinearLayout(this.context);
        actionContainer.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        // RelativeLayout rules refer to siblings by id, so the container needs an id before
        // inputRL's LEFT_OF rule is built from it.
        actionContainer.setId(actionContainer.hashCode());
        {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
            params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            params.rightMargin = DensityUtils.dpToPx(this.context, 10.0F);
            // Stays hidden until addActionView() adds its first view, so an empty container takes
            // no space on the right.
            actionContainer.setVisibility(View.GONE);
            inputWrapper.addView(actionContainer, params);
        }

        RelativeLayout inputRL = new RelativeLayout(this.context);
        inputRL.setGravity(Gravity.CENTER_VERTICAL);
        {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
            params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            // Placing the input area left of the action container keeps typed text from running
            // under the action views.
            params.addRule(RelativeLayout.LEFT_OF, actionContainer.getId());
            params.rightMargin = DensityUtils.dpToPx(this.context, 10.0F);
            inputWrapper.addView(inputRL, params);
        }

        clearButton = new ImageView(this.context);
        // The id is needed for the editText's LEFT_OF rule below, which keeps text from running
        // under the 30dp clear button.
        clearButton.setId(clearButton.hashCode());
        clearButton.setBackgroundDrawable(this.iconDrawable);
        clearButton.setOnClickListener(this.clickHandler);
        clearButton.setVisibility(View.GONE);
        clearButton.setId(clearButton.hashCode());
        clearButton.setAdjustViewBounds(true);
        int aSize = DensityUtils.dpToPx(this.context, 30.0F);
        {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(aSize, aSize);
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
            params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            inputRL.addView(clearButton, params);
        }

        editText = new EditText(this.context);
        editText.setSingleLine();
        editText.setTextSize(FontConfig.buttonTextSize);
        editText.setTextColor(0xff666666);
        editText.setHintTextColor(0xff999999);
        editText.setBackgroundDrawable(null);
        editText.setGravity(Gravity.CENTER_VERTICAL);
        editText.setPadding(DensityUtils.dpToPx(this.context, 10.0F), 0, 0, 0);
        editText.addTextChangedListener(this.textWatcher);
        // editable is always true at this point, so the focus listener is installed on every new
        // field.
        if (this.editable) {
            editText.setOnFocusChangeListener(this.focusChangeListener);
        }

        {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.LEFT_OF, clearButton.getId());
            params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
            inputRL.addView(editText, params);
        }
    }

    private OnClickListener clickHandler = new ClearInputClickListener(this);

    private TextWatcher textWatcher = new ClearIconTextWatcher(this);

    private OnFocusChangeListener focusChangeListener = new FocusChangeListener(this);

    private int defaultTextColor;

    /**
     * Static accessors that hand out the inner views, flags and listeners, each taking the owning
     * field as its argument.
     */
    public static ImageView getClearButton(InputField inputField) {
        return inputField.clearButton;
    }

    /**
     * True only while the EditText exists, holds at least one character and input has not been
     * disabled. Empty text or a call to disableInput() both make it false.
     */
    public static boolean isClearable(InputField inputField) {
        return inputField.editText != null && inputField.getText().length() != 0 && inputField.editable;
    }

    public static EditText getEditText(InputField inputField) {
        return inputField.editText;
    }

    public static InputListener getInputListener(InputField inputField) {
        return inputField.inputListener;
    }

    public static FocusListener getFocusListener(InputField inputField) {
        return inputField.focusListener;
    }

    /**
     * Ignored once disableInput() has run. A listener set before that stays attached.
     */
    public final void setOnEditorActionListener(TextView.OnEditorActionListener l) {
        if (editText != null && editable)
            editText.setOnEditorActionListener(l);
    }

    /**
     * A null or empty label leaves the label hidden, but the view is still returned so the caller
     * can style it.
     */
    public final TextView showLabel(String label) {
        if (labelView != null && !TextUtils.isEmpty(label)) {
            labelView.setVisibility(VISIBLE);
            labelView.setText(label);
        }
        return labelView;
    }

    /**
     * Null is ignored and the current background stays. Returns this so that calls can be chained.
     */
    public final InputField setIconDrawable(Drawable iconDrawable) {
        if (iconDrawable != null) {
            clearButton.setBackgroundDrawable(iconDrawable);
        }
        return this;
    }

    /**
     * Removing the key listener stops typing, and clearing focusability stops the field from
     * taking focus. A visible clear button is hidden here because isClearable will now report
     * false.
     */
    public final void disableInput() {
        this.editable = false;
        if (editText != null) {
            editText.setKeyListener(null);
            editText.setFocusable(false);
            if (clearButton != null) {
                if (clearButton.getVisibility() == View.VISIBLE) {
                    clearButton.setVisibility(View.GONE);
                }
            }
        }

    }

    /**
     * Appends the filter to the filters already set on the input.
     *
     * @param filter
     */
    public final void addFilter(InputFilter filter) {
        // Example: with two existing filters, tempFilters has length 3, the old filters stay at
        // indexes 0 and 1, and the new one goes at index 2, so it runs after them.
        InputFilter[] oldFilters = null;
        InputFilter[] newFilters = new InputFilter[]{filter};
        if (editText == null)
            return;
        oldFilters = editText.getFilters();
        if (oldFilters == null) {
            editText.setFilters(newFilters);
            return;
        }

        InputFilter[] tempFilters = new InputFilter[oldFilters.length + newFilters.length];
        System.arraycopy(oldFilters, 0, tempFilters, 0, oldFilters.length);
        System.arraycopy(newFilters, 0, tempFilters, oldFilters.length, newFilters.length);
        editText.setFilters(tempFilters);
    }

    public final void setInputType(int inputType) {
        if (editText != null) {
            editText.setInputType(inputType);
        }
    }

    public final void addTextChangedListener(TextWatcher textWatcher) {
        if (editText != null && textWatcher != null)
            editText.addTextChangedListener(textWatcher);
    }

    /**
     * params are LinearLayout params because the container is a horizontal LinearLayout, and views
     * line up in the order they are added.
     */
    public final void addActionView(View actionView, LinearLayout.LayoutParams params) {
        if (actionView == null || actionContainer == null)
            return;
        actionContainer.addView(actionView, params);
        actionContainer.setVisibility(View.VISIBLE);
    }

    public final void setFocusListener(FocusListener focusListener) {
        this.focusListener = focusListener;
    }

    /**
     * Also routes clicks on the EditText to onClick(), which calls onInputClicked(). A null listener
     * still installs the click handler, but onClick() checks for null.
     */
    public final void setInputListener(InputListener inputListener) {
        // The click route is installed even for a null listener, and onClick() checks for null.
        this.inputListener = inputListener;
        if (editText != null)
            editText.setOnClickListener(this);
    }

    /**
     * Returns an empty string, not null, for an empty field, because the EditText is always
     * created by the constructor.
     */
    public final String getText() {
        return editText != null ? editText.getText().toString() : null;
    }

    public final void setHint(String hint) {
        if (editText != null && hint != null)
            editText.setHint(hint);
    }

    public final void setSelection(int index) {
        if (editText != null)
            editText.setSelection(index);
    }

    public final Editable getEditable() {
        return editText != null ? editText.getText() : null;
    }

    /**
     * A null text is ignored. To empty the field and notify the listener, call clear() instead.
     */
    public final void setText(String text) {
        if (editText != null && text != null)
            editText.setText(text);
    }

    public final void disableLongClick() {
        if (editText != null) {
            editText.setLongClickable(false);
        }

    }

    public final void clear() {
        if (editText == null)
            return;
        // Setting empty text goes through the registered TextWatchers, textWatcher among them,
        // before onCleared is called.
        editText.setText("");
        if (inputListener != null) {
            inputListener.onCleared();
        }
    }

    public final void disableSoftInput() { //禁用软键盘
        ((Activity) context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        String methodName = null;
        // API 16 and later use setShowSoftInputOnFocus, API 14 and 15 use
        // setSoftInputShownOnFocus, and older versions fall back to TYPE_NULL.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            methodName = "setShowSoftInputOnFocus";
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            methodName = "setSoftInputShownOnFocus";
        }

        if (methodName == null) {
            editText.setInputType(InputType.TYPE_NULL);
        } else {
            Class<EditText> cls = EditText.class;
            Method setShowSoftInputOnFocus;
            try {
                setShowSoftInputOnFocus = cls.getMethod(methodName, boolean.class);
                // The method is found with getMethod, which only returns public methods, and then
                // called with false.
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(editText, false);
            } catch (NoSuchMethodException e) {
                // TYPE_NULL keeps the keyboard away even when the method is absent.
                editText.setInputType(InputType.TYPE_NULL);
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                // The other reflective failures are only printed, and the input type is left as it
                // was.
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onClick(View v) {
        if (inputListener != null)
            inputListener.onInputClicked();
    }

    @Override
    public final void setOnTouchListener(OnTouchListener l) {
        if (editText != null)
            editText.setOnTouchListener(l);
    }
}
