/*
 * Defines a Binder interface with three string-returning calls, with Stub as the serving side and
 * Proxy as the calling side. A client passes the service's IBinder to asInterface: in the same
 * process it gets the Stub object itself, and otherwise a Proxy that turns each call into a Parcel
 * transaction. onTransact checks the interface token, runs the matching method, then writes a
 * no-exception header followed by the string. Proxy reads these back in the same order, so both
 * sides must agree on DESCRIPTOR and the transaction codes.
 */
package com.teltelin.swagbucksmobile.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The AIDL interface UserServices serves to other apps: the member's id, e-mail and session
 * token. Written as the AIDL compiler writes it (Stub and Proxy), since no aidl step runs here.
 */
public interface IUserServices extends IInterface {
    /**
     * Proxy writes this token into every call, and enforceInterface rejects any transaction whose
     * token differs.
     */
    String DESCRIPTOR = "com.teltelin.swagbucksmobile.aidl.IUserServices";

    String getMemberId() throws RemoteException;

    String getEmail() throws RemoteException;

    String getToken() throws RemoteException;

    abstract class Stub extends Binder implements IUserServices {
        /**
         * The codes run on from FIRST_CALL_TRANSACTION in declaration order; a client numbered
         * differently would reach the wrong method.
         */
        static final int TRANSACTION_getMemberId = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_getEmail = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_getToken = IBinder.FIRST_CALL_TRANSACTION + 2;

        public Stub() {
            // Registering here is what lets queryLocalInterface find this object when the caller
            // is in the same process.
            attachInterface(this, DESCRIPTOR);
        }

        public static IUserServices asInterface(IBinder obj) {
            if (obj == null) return null;
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            // The in-process case skips marshalling, so the caller invokes the implementation
            // directly.
            if (local instanceof IUserServices) return (IUserServices) local;
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String result;
            switch (code) {
                // Descriptor queries get only the descriptor string, with no exception header.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_getMemberId:
                    data.enforceInterface(DESCRIPTOR);
                    result = getMemberId();
                    break;
                case TRANSACTION_getEmail:
                    data.enforceInterface(DESCRIPTOR);
                    result = getEmail();
                    break;
                case TRANSACTION_getToken:
                    data.enforceInterface(DESCRIPTOR);
                    result = getToken();
                    break;
                default:
                    // Unknown codes go to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
            }
            // The write order must match Proxy.call, which reads the exception header first and
            // the string second.
            reply.writeNoException();
            reply.writeString(result);
            return true;
        }

        private static class Proxy implements IUserServices {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            private String call(int code) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Flags 0 makes the call synchronous, so it blocks until the reply parcel is
                    // filled.
                    remote.transact(code, data, reply, 0);
                    // Rethrows any exception the remote side reported in place of the no-exception
                    // header.
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getMemberId() throws RemoteException {
                return call(TRANSACTION_getMemberId);
            }

            @Override
            public String getEmail() throws RemoteException {
                return call(TRANSACTION_getEmail);
            }

            @Override
            public String getToken() throws RemoteException {
                return call(TRANSACTION_getToken);
            }
        }
    }
}
