/*
 * Binder base for the service side, declaring transaction code zero.
 */
package app.ipc;

import android.os.Binder;
import android.os.IInterface;

public abstract class RemoteStub extends Binder implements RemoteInterface, IInterface {
    public static final int transactionCode = 0;
}
