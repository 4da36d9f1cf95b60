/*
 * Shared constants: the SDK version sent in each User-Agent and the live and sandbox API base
 * addresses.
 */
package com.sylatix.swagger_client;

public final class Constants {

    public static final String VERSION = "1.0.6";
    public static final String API_BASE_LIVE_URL = "https://live.example/qkr2/api2";
    public static final String API_BASE_SANDBOX_URL = "https://test-env.example/qkrsandbox/api2";
    public static final String OAUTH_BASE_URL = "";

}
