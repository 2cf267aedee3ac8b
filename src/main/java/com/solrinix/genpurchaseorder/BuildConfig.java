package com.solrinix.genpurchaseorder;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("false");
    public static final String APPLICATION_ID = "com.solrinix.genpurchaseorder";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "7.41.41";
    public static final int VERSION_CODE = 74141;
}
