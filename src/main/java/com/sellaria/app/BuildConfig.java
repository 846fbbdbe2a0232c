package com.sellaria.app;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.sellaria.app";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0.1";
  public static final String AppId = "";
  public static final String AppIdForDeviceAuth = "";
  public static final String DeviceNumForDeviceAuth = "";
  public static final String SecretId = "";
  public static final String SecretIdForDeviceAuth = "";
  public static final String SecretkeyForDeviceAuth = "";
  public static final String Secretkey = "";
  public static final String SerialNumForDeviceAuth = "";
}
