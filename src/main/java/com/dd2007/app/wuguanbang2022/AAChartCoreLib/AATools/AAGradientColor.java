/*
 * Builds gradient maps. The public method places the two colours at offsets 0 and 1. The private
 * overload wraps those stops together with a coordinate box chosen from the direction. Every call
 * returns new maps, so a caller may change one without affecting any other.
 */
package com.dd2007.app.wuguanbang2022.AAChartCoreLib.AATools;

import java.util.HashMap;
import java.util.Map;

/**
 * Linear gradient colours in the chart library's shape: a "linearGradient" box (x1, y1, x2, y2
 * as fractions of the shape, from the start corner to the end corner) and "stops" as pairs of
 * [offset, colour].
 */
public class AAGradientColor {

    /**
     * Gradient from startColor to endColor in the given direction, e.g. ToBottom runs from the top
     * edge (0, 0) to the bottom edge (0, 1).
     */
    public static Map<String, Object> linearGradient(AALinearGradientDirection direction, String startColor, String endColor) {
        // Exactly two stops: startColor at offset 0 and endColor at offset 1, with the colour
        // blended between them.
        Object[][] stops = new Object[][]{
                {0, startColor},
                {1, endColor}
        };
        return linearGradient(direction, stops);
    }

    private static Map<String, Object> linearGradient(AALinearGradientDirection direction, Object[][] stops) {
        // Keys "linearGradient" and "stops" hold the box and the stop pairs; nothing here reads
        // them back.
        Map<String, Object> gradient = new HashMap<>();
        gradient.put("linearGradient", linearGradientBox(direction));
        gradient.put("stops", stops);
        return gradient;
    }

    /**
     * 渐变方向对应的起止坐标
     */
    private static Map<String, Integer> linearGradientBox(AALinearGradientDirection direction) {
        // All four coordinates start at 0, and each direction sets to 1 those on its side.
        // ToTopRight gives start (0, 1), the bottom-left corner, and end (1, 0), the top-right
        // corner. ToTop starts at (0, 1), the bottom edge, and ends at (0, 0), the top edge.
        int x1 = 0, y1 = 0, x2 = 0, y2 = 0;
        switch (direction) {
            case ToTop:
                y1 = 1;
                break;
            case ToBottom:
                y2 = 1;
                break;
            case ToLeft:
                x1 = 1;
                break;
            case ToRight:
                x2 = 1;
                break;
            case ToTopLeft:
                x1 = 1;
                y1 = 1;
                break;
            case ToTopRight:
                y1 = 1;
                x2 = 1;
                break;
            case ToBottomLeft:
                x1 = 1;
                y2 = 1;
                break;
            case ToBottomRight:
                x2 = 1;
                y2 = 1;
                break;
            default:
                // A direction with no case leaves all four at 0, so start and end coincide.
                break;
        }
        Map<String, Integer> box = new HashMap<>();
        box.put("x1", x1);
        box.put("y1", y1);
        box.put("x2", x2);
        box.put("y2", y2);
        return box;
    }
}
