package com.zalmevik.pos.aidl;

/**
 * Stand-in for the cash drawer interface of the HK716 POS device's service (a device: its AIDL is served
 * by no registry here), in the AIDL-generated form of Sys and Uart. The app only obtains it
 * through hk716Api; it calls no method on it.
 */
public interface CashBox extends android.os.IInterface {
    String DESCRIPTOR = "com.zalmevik.pos.aidl.CashBox";

    abstract class Stub extends android.os.Binder implements CashBox {
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static CashBox asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = (android.os.IInterface) obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof CashBox))) {
                return ((CashBox) iin);
            }
            return new Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        private static class Proxy implements CashBox {
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }
        }
    }
}
