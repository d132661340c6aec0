package com.parkingwang.keyboard;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the plate keyboard's key rules: which keys a plate cell offers (province
 * abbreviations for the first cell, letters for the second, letters and digits after that) and
 * whether the OK key is shown.
 */
public class KeyboardEngine {

    static final List<String> PROVINCES = Arrays.asList(
            "京", "津", "沪", "渝", "冀", "豫", "云", "辽", "黑", "湘", "皖",
            "鲁", "新", "苏", "浙", "赣", "鄂", "桂", "甘", "晋", "蒙", "陕",
            "吉", "闽", "贵", "粤", "青", "藏", "川", "宁", "琼");
    /** Plate letters: I and O are left out, as they read like 1 and 0. */
    static final String LETTERS = "ABCDEFGHJKLMNPQRSTUVWXYZ";
    static final String DIGITS = "0123456789";

    private boolean hideOKKey;

    public KeyboardEngine setHideOKKey(boolean hideOKKey) {
        this.hideOKKey = hideOKKey;
        return this;
    }

    boolean isHideOKKey() {
        return hideOKKey;
    }

    /**
     * The character keys offered for the cell at {@code index} (0-based).
     */
    List<String> keysFor(int index) {
        // Only province abbreviations, letters and digits come from this stub; the library's
        // engine also offers keys for its other plate types, such as police, embassy, Hong Kong
        // and Macau plates.
        if (index == 0) {
            return PROVINCES;
        }
        List<String> keys = new ArrayList<>();
        if (index > 1) {
            for (char c : DIGITS.toCharArray()) {
                keys.add(String.valueOf(c));
            }
        }
        for (char c : LETTERS.toCharArray()) {
            keys.add(String.valueOf(c));
        }
        return keys;
    }

    /**
     * Whether {@code number} could be typed with these keys, cell by cell.
     */
    boolean accepts(String number) {
        for (int i = 0; i < number.length(); i++) {
            if (!keysFor(i).contains(String.valueOf(number.charAt(i)))) {
                return false;
            }
        }
        return true;
    }
}
