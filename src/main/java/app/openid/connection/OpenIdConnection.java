/*
 * Keeps one shared OpenID service connection through the InstanceHolder singleton, built when the
 * holder class first loads. On connect, the callback stores the service interface in a field and
 * notifies one thread waiting on lock. Disconnection clears that field.
 */
package app.openid.connection;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

public class OpenIdConnection {
    public final Object lock = new Object();
    public OpenIdService service;

    public static class InstanceHolder {
        public static final OpenIdConnection instance = new OpenIdConnection();
    }

    public OpenIdConnection() {
        // The connection object is created but not kept
        new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                int code = OpenIdService.Stub.code;
                OpenIdService connected;
                if (binder == null) {
                    connected = null;
                } else {
                    IInterface local = binder.queryLocalInterface("com.heytap.openid.IOpenID");
                    // A binder from the same process yields its local implementation; otherwise a
                    // Proxy wraps the remote binder.
                    connected = local != null && local instanceof OpenIdService ? (OpenIdService) local : new OpenIdService.Stub.Proxy(binder);
                }
                service = connected;
                synchronized (lock) {
                    lock.notify();
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                service = null;
            }
        };
    }
}
