package com.solrinix.genesis_core.control;

import com.zalmevik.pos.aidl.hk716Api;

/**
 * Holds the HK716 POS device service that MyAppActivity binds; null while it is not bound.
 */
public class HK716Defines {
    /**
     * Static, so every screen sees the one binding; null until bound.
     */
    public static hk716Api hk716ApiHandler = null;
}
