/*
 * Carries six UART calls across Binder: open, close, read, write, flush and setBaudateRate. Each
 * takes an int com or comx argument first. Callers get an implementation from Stub.asInterface.
 * That is the local object when the service is in the same process, and otherwise a Proxy that
 * marshals each call into a Parcel, sends it with its transaction code and unmarshals the reply.
 * Stub.onTransact reads the arguments in the order Proxy wrote them, calls the concrete method and
 * writes a status and the results back. readUart is the only call whose data comes back: the
 * caller's buffer is sent by length and then filled from the reply, while writeUart sends bytes
 * one way.
 */
package com.zalmevik.pos.aidl;

public interface Uart extends android.os.IInterface {
    /**
     * Token written by Proxy on each call, checked by Stub and used by asInterface for local
     * lookup; both sides need the same string.
     */
    String DESCRIPTOR = "com.zalmevik.pos.aidl.Uart";

    public int openUart(int comx) throws android.os.RemoteException;

    void closeUart(int comx) throws android.os.RemoteException;

    /**
     * The contents of buff on entry never reach the service, only its length; on return buff holds
     * the bytes the service left in its own array of that length, and size travels as a separate
     * int.
     */
    public int
    readUart(int com, byte[] buff, int size) throws android.os.RemoteException;

    /**
     * The whole buff array is sent, not only the first size bytes, and nothing is copied back to
     * the caller.
     */
    int writeUart(int com, byte[] buff, int size) throws android.os.RemoteException;

    public int
    flushUart(int comx) throws android.os.RemoteException;

    /**
     * ext travels as an int, 1 for true and 0 for false.
     */
    public int setBaudateRate(int comx, int rate, boolean ext) throws android.os.RemoteException;

    /**
     * Every call returns 0 or does nothing, and asBinder is null, so this object never reaches a
     * real port and cannot be sent over Binder.
     */
    class Default implements Uart {
        @Override
        public int openUart(int comx) throws android.os.RemoteException {
            return 0;
        }

        @Override
        public void closeUart(int comx) throws android.os.RemoteException {
        }

        @Override
        public int
        readUart(int com, byte[] buff, int size) throws android.os.RemoteException {
            return 0;
        }

        @Override
        public int writeUart(int com, byte[] buff, int size) throws android.os.RemoteException {
            return 0;
        }

        @Override
        public int
        flushUart(int comx) throws android.os.RemoteException {
            return 0;
        }

        @Override
        public int setBaudateRate(int comx, int rate, boolean ext) throws android.os.RemoteException {
            return 0;
        }

        @Override
        public android.os.IBinder asBinder() {
            return null;
        }
    }

    abstract class Stub extends android.os.Binder implements Uart {
        /**
         * Codes run from FIRST_CALL_TRANSACTION + 0 to + 5, that is 1 to 6, with readUart 3 and
         * setBaudateRate 6; this order is the contract with the peer, so changing it breaks calls
         * from an older peer.
         */
        static final int TRANSACTION_openUart = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_closeUart = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_readUart = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_writeUart = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
        static final int TRANSACTION_flushUart = (android.os.IBinder.FIRST_CALL_TRANSACTION + 4);
        static final int TRANSACTION_setBaudateRate = (android.os.IBinder.FIRST_CALL_TRANSACTION + 5);

        public Stub() {
            // Registration under DESCRIPTOR lets queryLocalInterface return this object to
            // same-process callers.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static Uart asInterface(android.os.IBinder obj) {
            // A null binder gives null, not a Proxy.
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = (android.os.IInterface) obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof Uart))) {
                return ((Uart) iin);
            }
            // Otherwise every call goes through the remote binder's transact.
            return new Uart.Stub.Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            String descriptor = DESCRIPTOR;
            // System codes outside the call range carry no token, so only application codes are
            // checked.
            if ((code >= android.os.IBinder.FIRST_CALL_TRANSACTION) && (code <= android.os.IBinder.LAST_CALL_TRANSACTION)) {
                data.enforceInterface(descriptor);
            }
            switch (code) {
                case android.os.IBinder.INTERFACE_TRANSACTION: {
                    // Descriptor queries are answered without a token check.
                    reply.writeString(descriptor);
                    return true;
                }
                case TRANSACTION_openUart: {
                    int _arg0 = data.readInt();
                    int _result = this.openUart(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_closeUart: {
                    int _arg0 = data.readInt();
                    // closeUart has no result, but the reply still carries the exception status,
                    // so the caller learns of a failure.
                    this.closeUart(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_readUart: {
                    int com = data.readInt();
                    byte[] buff;
                    // Only the buffer length is sent; the service fills a fresh buffer of that size
                    int len = data.readInt();
                    // Length -1 is the marker Proxy sends for a null buffer, so the implementation
                    // then gets null; any other value, including 0, gives a zeroed array of that
                    // size.
                    if (len < 0) {
                        buff = null;
                    } else {
                        buff = new byte[len];
                    }
                    // size is read after the length to match Proxy's write order; swapping them
                    // would mix the two values.
                    int size = data.readInt();
                    int _result = this.readUart(com, buff, size);
                    reply.writeNoException();
                    // The result is written before the buffer because Proxy reads the int first
                    // and then the array.
                    reply.writeInt(_result);
                    // Writing the filled array back is what turns it into output; for a 16-byte
                    // buffer the reply carries the status, the result, then length 16 and the 16
                    // bytes.
                    reply.writeByteArray(buff);
                    return true;
                }
                case TRANSACTION_writeUart: {
                    int com = data.readInt();
                    // createByteArray rebuilds the array from its length prefix, or gives null
                    // when Proxy wrote a null array.
                    byte[] buff = data.createByteArray();
                    int size = data.readInt();
                    int _result = this.writeUart(com, buff, size);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_flushUart: {
                    int _arg0 = data.readInt();
                    int _result = this.flushUart(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_setBaudateRate: {
                    int com = data.readInt();
                    // Read order is com, rate, then the ext flag, as Proxy wrote them.
                    int baund = data.readInt();
                    // Any nonzero int counts as true, matching Proxy's 1/0 encoding.
                    boolean ext = 0 != data.readInt();
                    int _result = this.setBaudateRate(com, baund, ext);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                default: {
                    // Codes above 6 or unknown system codes go to Binder's own handling.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        /**
         * Client side for a service in another process; it holds only the remote binder, so each
         * call is a blocking round trip.
         */
        private static class Proxy implements Uart {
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
            public int openUart(int comx) throws android.os.RemoteException {
                // Pooled Parcels, returned in the finally block on both normal and exception
                // paths.
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(comx);
                    // Flag 0 means a synchronous call whose reply is ready when transact returns.
                    mRemote.transact(Stub.TRANSACTION_openUart, data, _reply, 0);
                    // Rethrows a service-side exception before the result int is read.
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public void closeUart(int comx) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(comx);
                    mRemote.transact(Stub.TRANSACTION_closeUart, data, _reply, 0);
                    // The reply holds no result, but readException still surfaces a failure from
                    // the service.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int
            readUart(int com, byte[] buff, int size) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(com);
                    // Only the length goes out, or -1 for a null buffer; with a 64-byte buff the
                    // Stub allocates its own 64-byte array.
                    if (buff == null) data.writeInt(-1);
                    else data.writeInt(buff.length);
                    data.writeInt(size);
                    mRemote.transact(Stub.TRANSACTION_readUart, data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                    // Copies the returned bytes into the caller's own array; Parcel.readByteArray
                    // needs the returned length to equal buff.length, which holds because the Stub
                    // allocated exactly that length.
                    _reply.readByteArray(buff);
                } finally {
                    _reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public int writeUart(int com, byte[] buff, int size) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(com);
                    // Writes the length and then every byte of buff, or -1 when buff is null; size
                    // follows as its own int.
                    data.writeByteArray(buff);
                    data.writeInt(size);
                    mRemote.transact(Stub.TRANSACTION_writeUart, data, _reply, 0);
                    // A service exception is rethrown here, so no result is read after a failure.
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    data.recycle();
                }
                return _result;
            }


            @Override
            public int
            flushUart(int comx) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(comx);
                    mRemote.transact(Stub.TRANSACTION_flushUart, data, _reply, 0);
                    _reply.readException();
                    // The flush result is the int the implementation returned; its meaning is left
                    // to the service.
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public int setBaudateRate(int comx, int rate, boolean ext) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(comx);
                    data.writeInt(rate);
                    // The boolean is sent as 1 or 0 because the Stub reads it back with readInt.
                    data.writeInt(ext ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_setBaudateRate, data, _reply, 0);
                    _reply.readException();
                    // Any exception from the service is rethrown before the result is read, and
                    // the Parcels are still recycled.
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    data.recycle();
                }
                return _result;
            }
        }
    }
}
