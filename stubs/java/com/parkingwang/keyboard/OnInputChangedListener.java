package com.parkingwang.keyboard;

/**
 * Stand-in for the plate keyboard's input listener: told of every change of the typed plate and
 * of its completion.
 */
public interface OnInputChangedListener {

    /**
     * The plate changed; {@code isCompleted} is true once every shown cell holds a character.
     */
    void onChanged(String number, boolean isCompleted);

    /**
     * The plate was finished: by typing its last cell ({@code isAutoCompleted} true) or by the OK
     * key (false).
     */
    void onCompleted(String number, boolean isAutoCompleted);
}
