package me.jessyan.autosize.internal;

/**
 * Stand-in for the screen-size adaptation library's marker: an activity that implements it asks not
 * to be rescaled. Nothing here rescales screens, so the marker only documents the wish.
 */
public interface CancelAdapt {
}
