/*
 * Exposes one Binder entry point from which a client gets the service's other interfaces: Scanner,
 * CashBox, MagCard, PiccCard, Printer, Uart, LD, Sys and VfdCd, each as a binder of its own. A
 * client wraps the entry binder with Stub.asInterface. Each getter on the resulting Proxy then
 * sends a transaction with no arguments. On the service side, Stub.onTransact calls the concrete
 * getter and writes the returned object as a strong binder. The Proxy turns that binder back into
 * a typed object with that type's Stub.asInterface. Later calls on it then use that interface's
 * own transactions, not this one.
 */
package com.zalmevik.pos.aidl;

public interface hk716Api extends android.os.IInterface {
    /**
     * Token written by Proxy and checked by Stub for each getter call, and used by asInterface for
     * local lookup.
     */
    String DESCRIPTOR = "com.zalmevik.pos.aidl.hk716Api";

    Scanner getScanner() throws android.os.RemoteException;

    CashBox getCashBox() throws android.os.RemoteException;

    MagCard getMagCard() throws android.os.RemoteException;

    PiccCard getPiccCard() throws android.os.RemoteException;

    Printer getPrinter() throws android.os.RemoteException;

    Uart getUart() throws android.os.RemoteException;

    LD getLd() throws android.os.RemoteException;

    Sys getSystem() throws android.os.RemoteException;

    VfdCd getVfdCD() throws android.os.RemoteException;

    /**
     * Every getter returns null; through the Stub a null result travels as a null binder and the
     * client's asInterface turns it back into null, so callers must check each getter's result.
     */
    class Default implements hk716Api {
        @Override
        public Scanner getScanner() throws android.os.RemoteException {
            return null;
        }

        @Override
        public CashBox getCashBox() throws android.os.RemoteException {
            return null;
        }

        @Override
        public MagCard getMagCard() throws android.os.RemoteException {
            return null;
        }

        @Override
        public PiccCard getPiccCard() throws android.os.RemoteException {
            return null;
        }

        @Override
        public Printer getPrinter() throws android.os.RemoteException {
            return null;
        }

        @Override
        public Uart getUart() throws android.os.RemoteException {
            return null;
        }

        @Override
        public LD getLd() throws android.os.RemoteException {
            return null;
        }

        @Override
        public Sys getSystem() throws android.os.RemoteException {
            return null;
        }

        @Override
        public VfdCd getVfdCD() throws android.os.RemoteException {
            return null;
        }

        @Override
        public android.os.IBinder asBinder() {
            return null;
        }
    }

    abstract class Stub extends android.os.Binder implements hk716Api {
        /**
         * Nine codes from FIRST_CALL_TRANSACTION + 0 to + 8, that is 1 to 9, with getUart 6 and
         * getSystem 8; the position is the contract with the peer, so a new getter belongs after
         * getVfdCD.
         */
        static final int TRANSACTION_getScanner = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_getCashBox = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_getMagCard = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_getPiccCard = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
        static final int TRANSACTION_getPrinter = (android.os.IBinder.FIRST_CALL_TRANSACTION + 4);
        static final int TRANSACTION_getUart = (android.os.IBinder.FIRST_CALL_TRANSACTION + 5);
        static final int TRANSACTION_getLd = (android.os.IBinder.FIRST_CALL_TRANSACTION + 6);
        static final int TRANSACTION_getSystem = (android.os.IBinder.FIRST_CALL_TRANSACTION + 7);
        static final int TRANSACTION_getVfdCD = (android.os.IBinder.FIRST_CALL_TRANSACTION + 8);

        public Stub() {
            // Registering under DESCRIPTOR lets asInterface return this object directly to callers
            // in the same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static hk716Api asInterface(android.os.IBinder obj) {
            // No binder yields no interface.
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = (android.os.IInterface) obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof hk716Api))) {
                return ((hk716Api) iin);
            }
            // Wrapping a remote binder means each getter costs one blocking transaction.
            return new Stub.Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            String descriptor = DESCRIPTOR;
            // System codes carry no interface token, so only application codes are checked.
            if ((code >= android.os.IBinder.FIRST_CALL_TRANSACTION) && (code <= android.os.IBinder.LAST_CALL_TRANSACTION)) {
                data.enforceInterface(descriptor);
            }
            switch (code) {
                case android.os.IBinder.INTERFACE_TRANSACTION: {
                    // A descriptor query is answered before any getter runs.
                    reply.writeString(descriptor);
                    return true;
                }
                case TRANSACTION_getScanner: {
                    // The returned object is not serialized; writeStrongInterface writes the
                    // binder it gives from asBinder, or null, so the client receives a live
                    // reference into the service process.
                    Scanner _result = this.getScanner();
                    reply.writeNoException();
                    reply.writeStrongInterface(_result);
                    return true;
                }
                case TRANSACTION_getCashBox: {
                    // Each getter case follows this order: call, status, then the binder, which
                    // Proxy reads in the same order.
                    CashBox _result = this.getCashBox();
                    reply.writeNoException();
                    reply.writeStrongInterface(_result);
                    return true;
                }
                case TRANSACTION_getMagCard: {
                    MagCard _result = this.getMagCard();
                    reply.writeNoException();
                    reply.writeStrongInterface(_result);
                    return true;
                }
                case TRANSACTION_getPiccCard: {
                    PiccCard _result = this.getPiccCard();
                    reply.writeNoException();
                    reply.writeStrongInterface(_result);
                    return true;
                }
                case TRANSACTION_getPrinter: {
                    Printer _result = this.getPrinter();
                    reply.writeNoException();
                    reply.writeStrongInterface(_result);
                    return true;
                }
                case TRANSACTION_getUart: {
                    // The client gets the Uart implementation's binder and then talks to it with
                    // Uart's own codes, 1 to 6, which may overlap these codes without conflict
                    // because they go to a different binder.
                    Uart _result = this.getUart();
                    reply.writeNoException();
                    reply.writeStrongInterface(_result);
                    return true;
                }
                case TRANSACTION_getLd: {
                    LD _result = this.getLd();
                    reply.writeNoException();
                    reply.writeStrongInterface(_result);
                    return true;
                }
                case TRANSACTION_getSystem: {
                    // Code 8 hands out the Sys implementation, whose sysBeep, sysReadSN and
                    // sysGetVersion then run as their own transactions.
                    Sys _result = this.getSystem();
                    reply.writeNoException();
                    reply.writeStrongInterface(_result);
                    return true;
                }
                case TRANSACTION_getVfdCD: {
                    // Code 9, the last in the list, hands out the VfdCd implementation.
                    VfdCd _result = this.getVfdCD();
                    reply.writeNoException();
                    reply.writeStrongInterface(_result);
                    return true;
                }
                default: {
                    // Codes above 9 and system codes other than INTERFACE_TRANSACTION go to
                    // Binder's own handling.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        /**
         * Client side of the entry point; it holds only the remote binder and keeps no cache, so
         * each getter call makes a fresh transaction.
         */
        private static class Proxy implements hk716Api {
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
            public Scanner getScanner() throws android.os.RemoteException {
                // Pooled Parcels, returned in the finally block whether or not the call throws.
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                Scanner _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Flag 0 makes the call synchronous, so the reply already holds the binder
                    // when transact returns.
                    mRemote.transact(Stub.TRANSACTION_getScanner, data, _reply, 0);
                    // A service exception is rethrown here, before the binder is read.
                    _reply.readException();
                    // readStrongBinder gives the binder written by writeStrongInterface;
                    // Scanner.Stub.asInterface turns it into the service object itself in the same
                    // process, a Scanner proxy otherwise, and null for a null binder.
                    _result = Scanner.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public CashBox getCashBox() throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                CashBox _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getCashBox, data, _reply, 0);
                    _reply.readException();
                    // Code 2's reply binder is typed through CashBox's own asInterface.
                    _result = CashBox.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public MagCard getMagCard() throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                MagCard _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getMagCard, data, _reply, 0);
                    _reply.readException();
                    // Code 3's reply binder becomes a MagCard through MagCard.Stub.asInterface.
                    _result = MagCard.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public PiccCard getPiccCard() throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                PiccCard _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getPiccCard, data, _reply, 0);
                    _reply.readException();
                    // Code 4's reply binder becomes a PiccCard the same way.
                    _result = PiccCard.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public Printer getPrinter() throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                Printer _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getPrinter, data, _reply, 0);
                    _reply.readException();
                    // Code 5's reply binder is typed as a Printer.
                    _result = Printer.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public Uart getUart() throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                Uart _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getUart, data, _reply, 0);
                    _reply.readException();
                    // Uart.Stub.asInterface wraps the binder in Uart's Proxy, so later openUart or
                    // readUart calls go straight to the Uart service object.
                    _result = Uart.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public LD getLd() throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                LD _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getLd, data, _reply, 0);
                    _reply.readException();
                    // Code 7's reply binder is typed through LD.Stub.asInterface.
                    _result = LD.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public Sys getSystem() throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                Sys _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getSystem, data, _reply, 0);
                    _reply.readException();
                    // Sys.Stub.asInterface gives the caller a Sys whose calls go directly to that
                    // service object.
                    _result = Sys.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public VfdCd getVfdCD() throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                VfdCd _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getVfdCD, data, _reply, 0);
                    _reply.readException();
                    // Code 9's reply binder becomes a VfdCd, or null if the service returned none.
                    _result = VfdCd.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    data.recycle();
                }
                return _result;
            }
        }
    }
}
