// Stand-in for com.rwl.utilstool.DataTool: the emptiness checks, text helpers and input filters the app calls.
package com.rwl.utilstool;

import android.content.res.Resources;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Static helpers for checking values and shaping input.
 */
public final class DataTool {

    private static final char[] CHINESE_DIGITS = {'零', '一', '二', '三', '四', '五', '六', '七', '八', '九'};
    private static final String[] CHINESE_UNITS = {"", "十", "百", "千"};

    private DataTool() {
    }

    /**
     * Reports each new content of a numeric field after it has been cleaned.
     */
    public interface OnEditTextNumericListener {
        void onEditTextNumericListener(String content);
    }

    /**
     * True for null, an empty CharSequence, Collection or Map, and an array of length 0. Any other
     * object is empty only when null.
     */
    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof CharSequence) {
            return ((CharSequence) obj).length() == 0;
        }
        if (obj instanceof Collection) {
            return ((Collection<?>) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return ((Map<?, ?>) obj).isEmpty();
        }
        if (obj.getClass().isArray()) {
            return Array.getLength(obj) == 0;
        }
        return false;
    }

    public static boolean isNotEmpty(Object obj) {
        return !isEmpty(obj);
    }

    /**
     * The value as text, or "" when it is empty in the sense of {@link #isEmpty(Object)}.
     */
    public static String isNotStringEmpty(Object obj) {
        return isNotStringEmpty(obj, "");
    }

    /**
     * The value as text, or the given default when it is empty.
     */
    public static String isNotStringEmpty(Object obj, String defaultValue) {
        return isEmpty(obj) ? defaultValue : String.valueOf(obj);
    }

    /**
     * True when the view is null or shows no text.
     */
    public static boolean isTextEmpty(TextView textView) {
        return textView == null || isEmpty(textView.getText());
    }

    /**
     * Compares dotted version names part by part as numbers, a missing part counting as 0.
     * For example "19.0.9" is below "19.1.1". Returns -1, 0 or 1.
     */
    public static int compareVersions(String version1, String version2) {
        String[] parts1 = version1 == null ? new String[0] : version1.split("\\.");
        String[] parts2 = version2 == null ? new String[0] : version2.split("\\.");
        int length = Math.max(parts1.length, parts2.length);
        for (int i = 0; i < length; i++) {
            long v1 = i < parts1.length ? leadingNumber(parts1[i]) : 0;
            long v2 = i < parts2.length ? leadingNumber(parts2[i]) : 0;
            if (v1 != v2) {
                return v1 < v2 ? -1 : 1;
            }
        }
        return 0;
    }

    /**
     * The digits a version part starts with, 0 when it starts with none.
     */
    private static long leadingNumber(String part) {
        String trimmed = part.trim();
        int end = 0;
        while (end < trimmed.length() && end < 18 && Character.isDigit(trimmed.charAt(end))) {
            end++;
        }
        return end == 0 ? 0 : Long.parseLong(trimmed.substring(0, end));
    }

    /**
     * Density-independent pixels to pixels on this device's screen.
     */
    public static int dp2px(float dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /**
     * The entity's fields (its own and inherited, static and transient ones left out) as a map from
     * field name, or its {@link SerializedName}, to value. Null fields are left out, as the JSON
     * form of the entity would leave them out.
     */
    public static HashMap<String, Object> entityToMap(Object entity) {
        HashMap<String, Object> map = new HashMap<>();
        if (entity == null) {
            return map;
        }
        for (Class<?> type = entity.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                    continue;
                }
                SerializedName serializedName = field.getAnnotation(SerializedName.class);
                String name = serializedName != null ? serializedName.value() : field.getName();
                // A field of a subclass hides the same name further up.
                if (map.containsKey(name)) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    Object value = field.get(entity);
                    if (value != null) {
                        map.put(name, value);
                    }
                } catch (IllegalAccessException | RuntimeException e) {
                    Mlog.getInstance().e("entityToMap: " + name + " " + e);
                }
            }
        }
        return map;
    }

    /**
     * Keeps the field to an amount: digits and one decimal point with at most two decimals.
     */
    public static void getEditTextNumeric(EditText editText) {
        getEditTextNumeric(editText, null);
    }

    /**
     * Same as {@link #getEditTextNumeric(EditText)}, and passes every content, after cleaning, to
     * the listener.
     */
    public static void getEditTextNumeric(EditText editText, OnEditTextNumericListener listener) {
        if (editText == null) {
            return;
        }
        editText.addTextChangedListener(new TextWatcher() {
            private boolean cleaning;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (cleaning) {
                    return;
                }
                String text = s.toString();
                String cleaned = toAmount(text);
                if (!cleaned.equals(text)) {
                    cleaning = true;
                    s.replace(0, s.length(), cleaned);
                    cleaning = false;
                }
                if (listener != null) {
                    listener.onEditTextNumericListener(s.toString());
                }
            }
        });
    }

    /**
     * "00.125a" becomes "0.12", ".5" becomes "0.5", "05" becomes "5".
     */
    static String toAmount(String text) {
        StringBuilder builder = new StringBuilder();
        boolean point = false;
        int decimals = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= '0' && c <= '9') {
                if (point) {
                    if (decimals == 2) {
                        continue;
                    }
                    decimals++;
                } else if (builder.length() == 1 && builder.charAt(0) == '0') {
                    // A leading zero is replaced by the next digit.
                    builder.setLength(0);
                }
                builder.append(c);
            } else if (c == '.' && !point) {
                point = true;
                if (builder.length() == 0) {
                    builder.append('0');
                }
                builder.append(c);
            }
        }
        return builder.toString();
    }

    /**
     * A number written in Chinese numerals: 3 is "三", 12 is "十二", 105 is "一百零五".
     */
    public static String intToChinese(int number) {
        if (number == 0) {
            return String.valueOf(CHINESE_DIGITS[0]);
        }
        StringBuilder builder = new StringBuilder();
        long value = number;
        if (value < 0) {
            builder.append('负');
            value = -value;
        }
        int[] sections = {(int) (value / 100000000L), (int) (value / 10000 % 10000), (int) (value % 10000)};
        String[] sectionUnits = {"亿", "万", ""};
        boolean written = false;
        boolean zeroPending = false;
        for (int i = 0; i < sections.length; i++) {
            int section = sections[i];
            if (section == 0) {
                zeroPending = written;
                continue;
            }
            if (written && (zeroPending || section < 1000)) {
                builder.append(CHINESE_DIGITS[0]);
            }
            builder.append(sectionToChinese(section)).append(sectionUnits[i]);
            written = true;
            zeroPending = false;
        }
        String result = builder.toString();
        // Ten to nineteen at the start read "十…", not "一十…".
        int start = result.startsWith("负") ? 1 : 0;
        if (result.startsWith("一十", start)) {
            result = result.substring(0, start) + result.substring(start + 1);
        }
        return result;
    }

    /**
     * One four-digit section, 1 to 9999.
     */
    private static String sectionToChinese(int section) {
        StringBuilder builder = new StringBuilder();
        boolean zeroPending = false;
        for (int unit = 3; unit >= 0; unit--) {
            int digit = section / (int) Math.pow(10, unit) % 10;
            if (digit == 0) {
                zeroPending = builder.length() > 0;
                continue;
            }
            if (zeroPending) {
                builder.append(CHINESE_DIGITS[0]);
                zeroPending = false;
            }
            builder.append(CHINESE_DIGITS[digit]).append(CHINESE_UNITS[unit]);
        }
        return builder.toString();
    }

    /**
     * Blocks special characters (anything but letters, digits and spaces) in each field.
     */
    public static void setEditTextInhibitInputSpeChat(List<EditText> editTexts) {
        if (editTexts == null) {
            return;
        }
        for (EditText editText : editTexts) {
            addFilters(editText, 0);
        }
    }

    /**
     * Blocks special characters in each field and limits it to the length at the same index of
     * the second list.
     */
    public static void setEditTextInhibitInputSpeChat(List<EditText> editTexts, List<Integer> counts) {
        if (editTexts == null) {
            return;
        }
        for (int i = 0; i < editTexts.size(); i++) {
            Integer count = counts != null && i < counts.size() ? counts.get(i) : null;
            addFilters(editTexts.get(i), count == null ? 0 : count);
        }
    }

    /**
     * Blocks special characters in the field and limits it to the given length.
     */
    public static void setEditTextInhibitInputSpeChat(EditText editText, int count) {
        addFilters(editText, count);
    }

    /**
     * Adds the special-character filter, and a length filter when the count is above 0, to the
     * field's own filters.
     */
    private static void addFilters(EditText editText, int count) {
        if (editText == null) {
            return;
        }
        InputFilter[] old = editText.getFilters();
        InputFilter[] filters = new InputFilter[old.length + (count > 0 ? 2 : 1)];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                StringBuilder kept = null;
                for (int i = start; i < end; i++) {
                    char c = source.charAt(i);
                    boolean allowed = Character.isLetterOrDigit(c) || c == ' ';
                    if (!allowed && kept == null) {
                        kept = new StringBuilder(source.subSequence(start, i));
                    } else if (allowed && kept != null) {
                        kept.append(c);
                    }
                }
                // null keeps the source as typed.
                return kept;
            }
        };
        if (count > 0) {
            filters[old.length + 1] = new InputFilter.LengthFilter(count);
        }
        editText.setFilters(filters);
    }

    /**
     * A phone number with its middle hidden, "13812345678" as "138****5678". Numbers shorter than
     * eight characters are shown as they are; null gives "".
     */
    public static String settingPhone(String phone) {
        if (phone == null) {
            return "";
        }
        if (phone.length() < 8) {
            return phone;
        }
        StringBuilder builder = new StringBuilder(phone.substring(0, 3));
        for (int i = 3; i < phone.length() - 4; i++) {
            builder.append('*');
        }
        return builder.append(phone.substring(phone.length() - 4)).toString();
    }
}
