/*
 * Shows a plate-number key panel on the Activity's page in place of the system keyboard. bind
 * hooks a field's focus and click events to showCustomInput and hideCustomInput, which find the
 * page's one panel by id, create it the first time, and point it at the field. The panel rebuilds
 * its rows for the province or letter page, and the page follows the cursor: at the start it is
 * provinces, and after a province is typed it switches to letters. Text is changed through the
 * field's Editable, so the field's own input filters still apply.
 */
package com.dd2007.app.wuguanbang2022.view.vehicleedittext;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.Editable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dd2007.app.wuguanbang2022.R;

/**
 * 车牌键盘：绑定后输入框获得焦点或被点击时，在页面底部弹出车牌键盘（盖在内容上），代替系统键盘。
 * 光标在最前面时是省份简称，其余位置是数字和字母（车牌不用 I、O），可手动切换；每页都有删除和完成。
 * 一个页面只建一个键盘，谁最后弹出它，它就往谁里输入。
 */
public final class VehicleKeyboardHelper {

    /**
     * 33 characters, so the loop in showPage lays them out as rows of 10, 10, 10 and 3.
     */
    private static final String PROVINCES = "京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领";
    /**
     * Five rows of keys; with the control row the letter page has six rows, each 44dp high.
     */
    private static final String[] LETTER_ROWS = {"1234567890", "QWERTYUP", "ASDFGHJKL", "ZXCVBNM", "港澳学警挂"};

    private VehicleKeyboardHelper() {
    }

    /**
     * Binds the plate keyboard to the field; binding the same field again is harmless.
     */
    public static void bind(final EditText editText) {
        editText.setShowSoftInputOnFocus(false);
        // This replaces any earlier focus listener, which is why VehicleEditText offers a second
        // one for the page.
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    showCustomInput(editText);
                } else {
                    hideCustomInput(editText);
                }
            }
        });
        // A tap on a field that already has focus brings a hidden keyboard back.
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCustomInput(editText);
            }
        });
    }

    public static void showCustomInput(EditText editText) {
        if (editText == null) {
            return;
        }
        // Without an Activity in the context chain there is no page to add the panel to, so
        // nothing happens.
        Activity activity = findActivity(editText.getContext());
        if (activity == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Closes a system keyboard that is already open before the panel is shown.
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
        FrameLayout content = activity.findViewById(android.R.id.content);
        // Found by id inside the content frame, so a page has one panel shared by all its bound
        // fields.
        KeyboardView keyboard = content.findViewById(R.id.vehicle_keyboard);
        if (keyboard == null) {
            keyboard = new KeyboardView(activity);
            keyboard.setId(R.id.vehicle_keyboard);
            // Added to the content FrameLayout with bottom gravity, so it covers the page's bottom
            // instead of pushing it up.
            content.addView(keyboard, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        // Re-targets the panel at this field and picks the page from its cursor before showing it.
        keyboard.attach(editText);
        keyboard.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the page's plate keyboard; the field keeps its focus, so a tap on it shows the
     * keyboard again.
     */
    public static void hideCustomInput(EditText editText) {
        if (editText == null) {
            return;
        }
        Activity activity = findActivity(editText.getContext());
        if (activity == null) {
            return;
        }
        KeyboardView keyboard = activity.findViewById(R.id.vehicle_keyboard);
        if (keyboard != null) {
            // Only hidden, not removed, so the panel and its last target are reused the next time.
            keyboard.setVisibility(View.GONE);
        }
    }

    private static Activity findActivity(Context context) {
        // Unwraps context wrappers until an Activity is found; an application context ends at a
        // base that is not a wrapper and gives null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * The key panel: rows of keys for the current page plus a row of switch, delete and done.
     */
    private static final class KeyboardView extends LinearLayout {
        private EditText target;
        /**
         * Which page is shown; it decides the switch label and whether input() moves on to
         * letters.
         */
        private boolean provincePage;

        KeyboardView(Context context) {
            super(context);
            setOrientation(VERTICAL);
            setBackgroundColor(ContextCompat.getColor(context, R.color.coloref4));
            setPadding(dp(4), dp(4), dp(4), dp(4));
            // Taps between keys must not reach the page below.
            setClickable(true);
        }

        void attach(EditText editText) {
            target = editText;
            // A cursor at 0, or -1 when there is none, opens the province page.
            showPage(editText.getSelectionStart() <= 0);
        }

        private void showPage(boolean province) {
            provincePage = province;
            // Every page switch drops all rows and builds the keys again.
            removeAllViews();
            if (province) {
                for (int i = 0; i < PROVINCES.length(); i += 10) {
                    addRow(PROVINCES.substring(i, Math.min(i + 10, PROVINCES.length())));
                }
            } else {
                for (String row : LETTER_ROWS) {
                    addRow(row);
                }
            }
            LinearLayout controls = newRow();
            // The label names the page that the key switches to, not the current one.
            addKey(controls, province ? "ABC" : "省份", new OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPage(!provincePage);
                }
            });
            addKey(controls, "删除", new OnClickListener() {
                @Override
                public void onClick(View v) {
                    delete();
                }
            });
            addKey(controls, "完成", new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hides the panel for the current target; that field keeps focus.
                    hideCustomInput(target);
                }
            });
        }

        private void addRow(String keys) {
            LinearLayout row = newRow();
            for (int i = 0; i < keys.length(); i++) {
                // Copied into a final local so each key's listener types its own character.
                final String key = String.valueOf(keys.charAt(i));
                addKey(row, key, new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        input(key);
                    }
                });
            }
        }

        private LinearLayout newRow() {
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(HORIZONTAL);
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, dp(44)));
            return row;
        }

        private void addKey(LinearLayout row, String text, OnClickListener listener) {
            TextView key = new TextView(getContext());
            key.setText(text);
            key.setGravity(Gravity.CENTER);
            key.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            key.setTextColor(ContextCompat.getColor(getContext(), R.color.color333));
            key.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
            key.setOnClickListener(listener);
            // Width 0 with weight 1 splits the row equally, so the 3-key province row has wider
            // keys than the 10-key rows.
            LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            params.setMargins(dp(2), dp(2), dp(2), dp(2));
            row.addView(key, params);
        }

        private void input(String key) {
            if (target == null) {
                return;
            }
            Editable editable = target.getText();
            // Math.max turns a -1 selection into 0, so typing then goes to the start.
            int start = Math.max(target.getSelectionStart(), 0);
            int end = Math.max(target.getSelectionEnd(), 0);
            // Replaces any selected text with the key; with the cursor at 0 and nothing selected,
            // "京" becomes the first character.
            editable.replace(Math.min(start, end), Math.max(start, end), key);
            // After the province the plate goes on with letters and digits.
            if (provincePage) {
                // This runs even if a filter refused the character.
                showPage(false);
            }
        }

        private void delete() {
            if (target == null) {
                return;
            }
            Editable editable = target.getText();
            int start = Math.max(target.getSelectionStart(), 0);
            int end = Math.max(target.getSelectionEnd(), 0);
            // A selection is deleted as a whole; otherwise the character before the cursor goes,
            // and nothing happens at position 0.
            if (start != end) {
                editable.delete(Math.min(start, end), Math.max(start, end));
            } else if (start > 0) {
                editable.delete(start - 1, start);
            }
            // Once deleting brings the cursor back to the start, the panel returns to provinces
            // for the first character.
            if (target.getSelectionStart() <= 0 && !provincePage) {
                showPage(true);
            }
        }

        private int dp(float value) {
            // The cast truncates, so 4dp at a 2.75 density gives 11 pixels, not 11.
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                    getResources().getDisplayMetrics());
        }
    }
}
