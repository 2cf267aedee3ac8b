package com.solrinix.genesis_core.control;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;

/**
 * Finds the Bluetooth receipt printer chosen in the settings among the paired devices.
 */
public class BluetoothUtil {

    public static BluetoothAdapter getBTAdapter() {
        return BluetoothAdapter.getDefaultAdapter();
    }

    /** The paired device whose address is the saved printer address, or null when none is. */
    public static BluetoothDevice getDevice(Context context, BluetoothAdapter adapter) {
        // The saved address is compared exactly, case included, unlike Utils.getBT_Device, which
        // ignores case. Null when no paired device matches.
        for (BluetoothDevice dev : adapter.getBondedDevices()) {
            if (dev.getAddress().equals(GLOBAL_SESSION.PRINTER_MACID)) {
                return dev;
            }
        }
        return null;
    }
}
