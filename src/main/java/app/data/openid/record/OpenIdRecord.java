/*
 * Holds a timestamp field; the constructor ignores its string argument.
 */
package app.data.openid.record;

public class OpenIdRecord {
    public long timeStamp;

    public OpenIdRecord(String str) {
    }
}
