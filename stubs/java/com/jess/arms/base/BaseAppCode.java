package com.jess.arms.base;

/**
 * Stand-in for the MVP framework's BaseAppCode: the parent of the app's AppCode constants class.
 * The app reads only constants that AppCode declares itself, so it holds nothing.
 */
public class BaseAppCode {
}
