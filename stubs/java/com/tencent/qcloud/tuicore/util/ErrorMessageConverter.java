// Stand-in for TUIKit's error text helper: a readable text for the IM stand-in's error codes.
package com.tencent.qcloud.tuicore.util;

import com.tencent.imsdk.v2.ImStore;

public class ErrorMessageConverter {

    private ErrorMessageConverter() {
    }

    /**
     * The stand-in's text for a code it knows, else the message that came with the error.
     */
    public static String convertIMError(int code, String msg) {
        String text = ImStore.errorText(code);
        return text.isEmpty() ? msg : text;
    }
}
