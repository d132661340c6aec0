/*
 * Subclasses MeizuPushReceiver without overriding anything, so the library class handles every
 * message.
 */
package com.dd2007.app.wuguanbang2022.helper.receiver;

import org.android.agoo.mezu.MeizuPushReceiver;

public class MfrMzMessageReceiver extends MeizuPushReceiver {
}
