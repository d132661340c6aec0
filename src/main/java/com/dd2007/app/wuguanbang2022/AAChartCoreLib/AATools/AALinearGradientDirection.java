/*
 * Names the eight directions a linear gradient can point toward: the four sides and the four
 * corners.
 */
package com.dd2007.app.wuguanbang2022.AAChartCoreLib.AATools;

/**
 * points to the specified direction
 */

public enum AALinearGradientDirection {
    ToTop,
    ToBottom,
    ToLeft,
    ToRight,
    ToTopLeft,
    ToTopRight,
    ToBottomLeft,
    ToBottomRight,
}
