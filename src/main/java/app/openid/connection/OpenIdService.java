/*
 * Binder plumbing for a remote interface named by DESCRIPTOR. Stub registers itself under that
 * name and answers asBinder with itself, so a lookup by the same name in one process returns the
 * Stub. Proxy wraps a binder from another process and hands that binder back from asBinder. Only
 * asBinder is declared here.
 */
package app.openid.connection;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder interface of the OpenID service, in the shape an AIDL compiler gives it: a local {@link Stub}
 * and a {@link Stub.Proxy} over a remote binder.
 */
public interface OpenIdService extends IInterface {

    abstract class Stub extends Binder implements OpenIdService {
        /**
         * Stub and any Proxy peer must use this exact string, because binder lookups compare
         * interface names by equality.
         */
        public static final String DESCRIPTOR = "com.heytap.openid.IOpenID";
        /**
         * Transaction code of the first call of the interface.
         */
        public static int code = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            // Links this object to DESCRIPTOR, so queryLocalInterface(DESCRIPTOR) on this binder
            // returns this Stub instead of needing a Proxy.
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static class Proxy implements OpenIdService {
            private final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
