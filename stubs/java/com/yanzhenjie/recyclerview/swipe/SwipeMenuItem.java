package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Stand-in for one button of a swipe menu: its background, text, text colour and size in pixels
 * (a height of MATCH_PARENT, or any value not above 0, fills the list item's height).
 */
public class SwipeMenuItem {
    private final Context context;
    private Drawable background;
    private String text;
    private int textColor = Color.BLACK;
    private int width;
    private int height;

    public SwipeMenuItem(Context context) {
        this.context = context;
    }

    /**
     * Background from a drawable or colour resource.
     */
    public SwipeMenuItem setBackground(int resId) {
        background = ContextCompat.getDrawable(context, resId);
        return this;
    }

    public SwipeMenuItem setText(String text) {
        this.text = text;
        return this;
    }

    public SwipeMenuItem setTextColor(int color) {
        textColor = color;
        return this;
    }

    public SwipeMenuItem setWidth(int width) {
        this.width = width;
        return this;
    }

    public SwipeMenuItem setHeight(int height) {
        this.height = height;
        return this;
    }

    Drawable getBackground() {
        return background;
    }

    String getText() {
        return text;
    }

    int getTextColor() {
        return textColor;
    }

    int getWidth() {
        return Math.max(0, width);
    }

    int getHeight() {
        return height;
    }
}
