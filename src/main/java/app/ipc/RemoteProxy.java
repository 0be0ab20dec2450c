/*
 * Client proxy over an IBinder: transact sends a request under a code and returns the reply,
 * rethrowing any exception written into it.
 */
package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteProxy implements RemoteInterface, IInterface {
    public final IBinder remote;
    
    public RemoteProxy(IBinder iBinder) {
        this.remote = iBinder;
    }
    
    @Override
    public IBinder asBinder() {
        return this.remote;
    }
    
    public final Parcel transact(Parcel parcel, int i) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.remote.transact(i, parcel, obtain, 0);
            obtain.readException();
            return obtain;
        } catch (RuntimeException e) {
            obtain.recycle();
            throw e;
        } finally {
            // The request is recycled on every path, so callers must not touch it after transact.
            parcel.recycle();
        }
    }
}
