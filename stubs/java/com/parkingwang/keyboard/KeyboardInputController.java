package com.parkingwang.keyboard;

import android.util.Log;

import com.parkingwang.keyboard.view.InputView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the plate keyboard's controller: carries keys from the keyboard into the
 * {@link InputView} and tells the listeners of each change and of completion.
 */
public class KeyboardInputController {
    private static final String TAG = "KeyboardInputController";

    private final InputView inputView;
    private final KeyboardEngine engine;
    private final List<OnInputChangedListener> listeners = new ArrayList<>();
    private boolean debugEnabled;
    private boolean switchVerify = true;

    KeyboardInputController(InputView inputView, KeyboardEngine engine) {
        this.inputView = inputView;
        this.engine = engine;
    }

    /**
     * Logs every change of the plate when on.
     */
    public KeyboardInputController setDebugEnabled(boolean debugEnabled) {
        this.debugEnabled = debugEnabled;
        return this;
    }

    /**
     * When on (the default), a number handed to {@link #updateNumber} is checked against the
     * keys each cell offers, and one that could not be typed is refused; when off, any number is
     * taken.
     */
    public KeyboardInputController setSwitchVerify(boolean switchVerify) {
        this.switchVerify = switchVerify;
        return this;
    }

    public KeyboardInputController addOnInputChangedListener(OnInputChangedListener listener) {
        listeners.add(listener);
        return this;
    }

    /**
     * Replaces the typed plate with {@code number}.
     */
    public void updateNumber(String number) {
        String text = number == null ? "" : number;
        if (switchVerify && !engine.accepts(text)) {
            log("refused " + text);
            return;
        }
        inputView.updateNumber(text);
        notifyChanged(false);
    }

    /**
     * Like {@link #updateNumber}; with {@code lockType} the cells follow the number's plate type,
     * so an eight-character number shows the new-energy cell and a seven-character one hides it.
     */
    public void updateNumberLockType(String number, boolean lockType) {
        String text = number == null ? "" : number;
        if (lockType && text.length() >= 7) {
            inputView.set8thVisibility(text.length() >= 8);
        }
        updateNumber(text);
    }

    public String getNumber() {
        return inputView.getNumber();
    }

    void onKey(String key) {
        boolean wasCompleted = inputView.isCompleted();
        inputView.input(key);
        notifyChanged(!wasCompleted);
    }

    void onDelete() {
        inputView.deleteLast();
        notifyChanged(false);
    }

    void onOk() {
        String number = inputView.getNumber();
        log("ok " + number);
        for (OnInputChangedListener listener : new ArrayList<>(listeners)) {
            listener.onCompleted(number, false);
        }
    }

    /**
     * Tells the listeners of the change; {@code mayAutoComplete} marks a key that may have just
     * filled the last empty cell, which also reports completion.
     */
    private void notifyChanged(boolean mayAutoComplete) {
        String number = inputView.getNumber();
        boolean completed = inputView.isCompleted();
        log("changed " + number + (completed ? " (completed)" : ""));
        for (OnInputChangedListener listener : new ArrayList<>(listeners)) {
            listener.onChanged(number, completed);
        }
        if (mayAutoComplete && completed) {
            for (OnInputChangedListener listener : new ArrayList<>(listeners)) {
                listener.onCompleted(number, true);
            }
        }
    }

    private void log(String message) {
        if (debugEnabled) {
            Log.d(TAG, message);
        }
    }
}
