/*
 * Binder base for Play Core service callbacks. The constructor registers an interface descriptor
 * chosen by kind. onTransact checks each incoming call before handing it to dispatchTransaction,
 * whose version in this class handles nothing and returns false.
 */
package app.playcore;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class PlayCoreCallbackStub extends Binder implements IInterface {
    public final int kind;

    public PlayCoreCallbackStub(String descriptor, int kind) {
        super();
        this.kind = kind;
        // Kind 1 uses the app-update callback descriptor, kind 2 the in-app-review one, and any
        // other kind the descriptor passed in. For kinds 1 and 2 the passed descriptor is not
        // used.
        if (kind != 1) {
            if (kind != 2) {
                attachInterface(this, descriptor);
            } else {
                attachInterface(this, "com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback");
            }
        } else {
            attachInterface(this, "com.google.android.play.core.appupdate.protocol.IAppUpdateServiceCallback");
        }
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    public boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        return false;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // All three branches do the same thing. Codes above 16777215 are first offered to
        // Binder.onTransact and reach dispatchTransaction only if that returns false. Lower codes
        // must carry this binder's descriptor, because enforceInterface throws SecurityException
        // on a mismatch.
        switch (kind) {
            case 0:
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    data.enforceInterface(PlayCoreCallbackStub.this.getInterfaceDescriptor());
                }

                return PlayCoreCallbackStub.this.dispatchTransaction(code, data, reply);

            case 1:
                boolean handled = true;
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return handled;
                    }
                } else {
                    data.enforceInterface(PlayCoreCallbackStub.this.getInterfaceDescriptor());
                }

                return PlayCoreCallbackStub.this.dispatchTransaction(code, data, reply);

            default:
                handled = true;
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return handled;
                    }
                } else {
                    data.enforceInterface(PlayCoreCallbackStub.this.getInterfaceDescriptor());
                }

                return PlayCoreCallbackStub.this.dispatchTransaction(code, data, reply);
        }
    }
}
