package com.zalmevik.pos.aidl;

/**
 * Stand-in for the barcode scanner interface of the HK716 POS device's service (a device: its AIDL is served
 * by no registry here), in the AIDL-generated form of Sys and Uart. The app only obtains it
 * through hk716Api; it calls no method on it.
 */
public interface Scanner extends android.os.IInterface {
    String DESCRIPTOR = "com.zalmevik.pos.aidl.Scanner";

    abstract class Stub extends android.os.Binder implements Scanner {
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static Scanner asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = (android.os.IInterface) obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof Scanner))) {
                return ((Scanner) iin);
            }
            return new Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        private static class Proxy implements Scanner {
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
