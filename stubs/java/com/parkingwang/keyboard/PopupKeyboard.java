package com.parkingwang.keyboard;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.parkingwang.keyboard.view.InputView;

import java.util.List;

/**
 * Stand-in for the plate keyboard that pops up from the bottom of an activity: a panel of key
 * buttons built in code, offering the keys of the selected {@link InputView} cell, plus delete and
 * (unless hidden) OK. A tap on a cell of the attached input shows it.
 */
public class PopupKeyboard {
    static final String KEY_DELETE = "删除";
    static final String KEY_OK = "确定";
    private static final int KEYS_PER_ROW = 10;

    private final Context context;
    private final KeyboardEngine engine = new KeyboardEngine();
    private final LinearLayout panel;
    private InputView inputView;
    private KeyboardInputController controller;

    public PopupKeyboard(Context context) {
        this.context = context;
        panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(0xFFD1D5DB);
        panel.setClickable(true);
    }

    /**
     * Joins the keyboard to {@code inputView}: a tap on one of its cells shows the keyboard in
     * {@code activity} with that cell's keys.
     */
    public void attach(InputView inputView, final Activity activity) {
        this.inputView = inputView;
        controller = new KeyboardInputController(inputView, engine);
        inputView.setOnCellSelectedListener(new InputView.OnCellSelectedListener() {
            @Override
            public void onCellSelected(int index) {
                show(activity);
            }
        });
    }

    public KeyboardEngine getKeyboardEngine() {
        return engine;
    }

    /**
     * The controller made by {@link #attach}; null before it.
     */
    public KeyboardInputController getController() {
        return controller;
    }

    public void show(Activity activity) {
        if (panel.getParent() == null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            ((ViewGroup) activity.findViewById(android.R.id.content)).addView(panel, params);
        }
        buildKeys();
        panel.setVisibility(View.VISIBLE);
    }

    public void dismiss(Activity activity) {
        panel.setVisibility(View.GONE);
    }

    public boolean isShown() {
        return panel.getParent() != null && panel.getVisibility() == View.VISIBLE;
    }

    /**
     * Lays out the keys of the selected cell, ten to a row, then delete and OK.
     */
    private void buildKeys() {
        panel.removeAllViews();
        if (inputView == null) {
            return;
        }
        List<String> keys = engine.keysFor(inputView.getSelectedIndex());
        LinearLayout row = null;
        for (int i = 0; i < keys.size(); i++) {
            if (i % KEYS_PER_ROW == 0) {
                row = newRow();
            }
            row.addView(newKey(keys.get(i)), keyParams(1));
        }
        // The last row is padded so every key keeps the same width.
        for (int i = keys.size() % KEYS_PER_ROW; i > 0 && i < KEYS_PER_ROW; i++) {
            row.addView(new View(context), keyParams(1));
        }
        LinearLayout functions = newRow();
        functions.addView(new View(context), keyParams(engine.isHideOKKey() ? 8 : 6));
        functions.addView(newKey(KEY_DELETE), keyParams(2));
        if (!engine.isHideOKKey()) {
            functions.addView(newKey(KEY_OK), keyParams(2));
        }
    }

    private void onKeyClicked(String key) {
        if (KEY_DELETE.equals(key)) {
            controller.onDelete();
        } else if (KEY_OK.equals(key)) {
            controller.onOk();
        } else {
            controller.onKey(key);
        }
        // A listener may have closed the keyboard; an open one moves on to the next cell's keys.
        if (isShown()) {
            buildKeys();
        }
    }

    private LinearLayout newRow() {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        panel.addView(row, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }

    private TextView newKey(final String key) {
        TextView button = new TextView(context);
        button.setText(key);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setTextColor(Color.BLACK);
        button.setBackgroundColor(Color.WHITE);
        button.setMinHeight(dp(40));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onKeyClicked(key);
            }
        });
        return button;
    }

    private LinearLayout.LayoutParams keyParams(float weight) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, weight);
        int margin = dp(2);
        params.setMargins(margin, margin, margin, margin);
        return params;
    }

    private int dp(int value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
