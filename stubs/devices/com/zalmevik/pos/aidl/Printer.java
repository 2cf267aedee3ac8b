package com.zalmevik.pos.aidl;

/**
 * Stand-in for the receipt printer interface of the HK716 POS device's service (a device: its AIDL
 * is served by no registry here), in the AIDL-generated form of Sys and Uart, with only the calls
 * the app makes: open the printer, send it ESC/POS bytes, close it.
 */
public interface Printer extends android.os.IInterface {
    String DESCRIPTOR = "com.zalmevik.pos.aidl.Printer";

    void initPrinter(int mode) throws android.os.RemoteException;

    void printSend(byte[] data, int length) throws android.os.RemoteException;

    void closePrinter() throws android.os.RemoteException;

    abstract class Stub extends android.os.Binder implements Printer {
        static final int TRANSACTION_initPrinter = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_printSend = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_closePrinter = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static Printer asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = (android.os.IInterface) obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof Printer))) {
                return ((Printer) iin);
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
                case TRANSACTION_initPrinter: {
                    this.initPrinter(data.readInt());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_printSend: {
                    byte[] _arg0 = data.createByteArray();
                    int _arg1 = data.readInt();
                    this.printSend(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_closePrinter: {
                    this.closePrinter();
                    reply.writeNoException();
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        private static class Proxy implements Printer {
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void initPrinter(int mode) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(mode);
                    mRemote.transact(Stub.TRANSACTION_initPrinter, data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void printSend(byte[] buf, int length) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(buf);
                    data.writeInt(length);
                    mRemote.transact(Stub.TRANSACTION_printSend, data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void closePrinter() throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_closePrinter, data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
