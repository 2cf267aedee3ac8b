/*
 * Defines a Binder interface with three calls: sysBeep, which takes two ints and returns an int,
 * and sysReadSN and sysGetVersion, which each return a string. It also holds the two sides that
 * carry these calls between processes. A caller gets an instance from Stub.asInterface. That is
 * the service object itself when it runs in the same process, and otherwise a Proxy around the
 * remote binder. Proxy writes the arguments into a Parcel and sends them with a transaction code.
 * Stub.onTransact reads them back in the same order, calls the concrete method and writes the
 * result. Default returns neutral values.
 */
package com.zalmevik.pos.aidl;

public interface Sys extends android.os.IInterface {
    /**
     * Interface token: Proxy writes it at the head of every call, Stub checks it with
     * enforceInterface and asInterface uses it to find a local implementation, so both processes
     * must use the identical string.
     */
    String DESCRIPTOR = "com.zalmevik.pos.aidl.Sys";

    int sysBeep(int frequency, int duration) throws android.os.RemoteException;

    String sysReadSN() throws android.os.RemoteException;

    String sysGetVersion() throws android.os.RemoteException;

    /**
     * No-op implementation: every call returns 0 or null without contacting a service, and
     * asBinder is null, so it cannot be passed over Binder.
     */
    class Default implements Sys {
        @Override
        public int sysBeep(int frequency, int duration) throws android.os.RemoteException {
            return 0;
        }

        @Override
        public String sysReadSN() throws android.os.RemoteException {
            return null;
        }

        @Override
        public String sysGetVersion() throws android.os.RemoteException {
            return null;
        }

        @Override
        public android.os.IBinder asBinder() {
            return null;
        }
    }

    abstract class Stub extends android.os.Binder implements Sys {
        /**
         * Codes are offsets from FIRST_CALL_TRANSACTION, which is 1, so sysBeep is 1, sysReadSN 2
         * and sysGetVersion 3; both peers must share this numbering, and reordering would make an
         * older peer run the wrong method.
         */
        static final int TRANSACTION_sysBeep = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_sysReadSN = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_sysGetVersion = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);

        public Stub() {
            // Registering under DESCRIPTOR lets queryLocalInterface find this object, which is how
            // asInterface skips marshalling for same-process callers.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static Sys asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = (android.os.IInterface) obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof Sys))) {
                return ((Sys) iin);
            }
            // Any binder without a local Sys, such as one from another process, is wrapped so
            // calls go through transact.
            return new Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            String descriptor = DESCRIPTOR;
            // Only application codes carry an interface token; system codes such as
            // INTERFACE_TRANSACTION arrive without one and would fail the check.
            if ((code >= android.os.IBinder.FIRST_CALL_TRANSACTION) && (code <= android.os.IBinder.LAST_CALL_TRANSACTION)) {
                data.enforceInterface(descriptor);
            }
            switch (code) {
                case android.os.IBinder.INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }
                case TRANSACTION_sysBeep: {
                    // Read order must match Proxy.sysBeep's write order: frequency, then duration.
                    int _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    int _result = this.sysBeep(_arg0, _arg1);
                    // The status goes before the result because Proxy calls readException before
                    // reading the value.
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_sysReadSN: {
                    String _result = this.sysReadSN();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_sysGetVersion: {
                    String _result = this.sysGetVersion();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                default: {
                    // Codes not handled here go to Binder's own handling.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        private static class Proxy implements Sys {
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public int sysBeep(int frequency, int duration) throws android.os.RemoteException {
                // Both Parcels come from a pool and go back in the finally block even when
                // transact or readException throws.
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(frequency);
                    data.writeInt(duration);
                    // Flag 0 makes a blocking two-way call, so _reply is filled when transact
                    // returns.
                    mRemote.transact(Stub.TRANSACTION_sysBeep, data, _reply, 0);
                    // Rethrows an exception the service wrote instead of writeNoException, before
                    // any result is read.
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public String sysReadSN() throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                String _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_sysReadSN, data, _reply, 0);
                    _reply.readException();
                    // The string may be null, since the Stub writes whatever the implementation
                    // returned.
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public String sysGetVersion() throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                String _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_sysGetVersion, data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    data.recycle();
                }
                return _result;
            }
        }
    }
}
