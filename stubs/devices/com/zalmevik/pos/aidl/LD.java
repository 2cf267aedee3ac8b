/*
 * In this stub, a Proxy call writes the interface token and its arguments into a Parcel, transacts
 * with code FIRST_CALL_TRANSACTION plus 0, 1 or 2, and reads back any exception; Stub.onTransact
 * checks the token and reads the arguments in the same order before calling the implementation, so
 * the write and read orders must stay matched.
 */
package com.zalmevik.pos.aidl;

/**
 * Stand-in for the customer line display (LD) interface of the HK716 POS device's service (a
 * device: its AIDL is served by no registry here), in the AIDL-generated form of Sys and Uart, with
 * only the calls the app makes: open the display at a baud rate, clear it, show text on a line.
 */
public interface LD extends android.os.IInterface {
    String DESCRIPTOR = "com.zalmevik.pos.aidl.LD";

    void initLD(int baudRate) throws android.os.RemoteException;

    void cls() throws android.os.RemoteException;

    void displayText(int line, int column, byte[] text) throws android.os.RemoteException;

    abstract class Stub extends android.os.Binder implements LD {
        static final int TRANSACTION_initLD = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_cls = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_displayText = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static LD asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = (android.os.IInterface) obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof LD))) {
                return ((LD) iin);
            }
            return new Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            String descriptor = DESCRIPTOR;
            if ((code >= android.os.IBinder.FIRST_CALL_TRANSACTION) && (code <= android.os.IBinder.LAST_CALL_TRANSACTION)) {
                data.enforceInterface(descriptor);
            }
            switch (code) {
                case android.os.IBinder.INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }
                case TRANSACTION_initLD: {
                    this.initLD(data.readInt());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_cls: {
                    this.cls();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_displayText: {
                    int _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    byte[] _arg2 = data.createByteArray();
                    this.displayText(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        private static class Proxy implements LD {
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void initLD(int baudRate) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(baudRate);
                    mRemote.transact(Stub.TRANSACTION_initLD, data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void cls() throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_cls, data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void displayText(int line, int column, byte[] text) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(line);
                    data.writeInt(column);
                    data.writeByteArray(text);
                    mRemote.transact(Stub.TRANSACTION_displayText, data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
