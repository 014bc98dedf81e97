package com.rennemex.jfpalpay_v2_ui.request;

/**
 * The pay SDK's server addresses, set from RennemexEnvironment.
 */
public class UrlConfig {

    public static String payUrl = "";

    public static String uploadUrl = "";
}
