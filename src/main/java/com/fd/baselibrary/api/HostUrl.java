/*
 * Holds two shared string constants: the server base URL and an order-refresh identifier.
 */
package com.fd.baselibrary.api;

public interface HostUrl {

    public final String HOST_URL = "http://203.0.113.10:8080/";

    public final String REFRESHPAYMENT= "com.segohotels.app.RefreshOrder";
}
