/*
 * Describes a provider's reply to a help post. It holds who answers (user id, provider name, head
 * URL and four status flags) and how to reach them (contact name, phone, service address, region
 * and deadline). All twelve fields are getter-only.
 */
package com.telvebex.module.ui.bean;

import java.io.Serializable;

/**
 * Service provider answering a help post.
 */
public class providerHelp implements Serializable {
    private String userId;
    private String serviceProviderName;
    private String headUrl;
    /**
     * The status flags read false when the source omits them, so a missing flag looks the same as
     * a negative one.
     */
    private boolean isAuthenticate;
    private boolean isSincereGuarantee;
    private boolean isServiceProvider;
    private boolean isEnterprise;
    private String contactsName;
    private String contactPhone;
    private String serviceAddress;
    private String region;
    /**
     * deadline is kept as a String, so no date parsing or comparison happens here.
     */
    private String deadline;

    public String getUserId() {
        return userId;
    }

    public String getServiceProviderName() {
        return serviceProviderName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public boolean isAuthenticate() {
        return isAuthenticate;
    }

    public boolean isSincereGuarantee() {
        return isSincereGuarantee;
    }

    public boolean isServiceProvider() {
        return isServiceProvider;
    }

    public boolean isEnterprise() {
        return isEnterprise;
    }

    public String getContactsName() {
        return contactsName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getServiceAddress() {
        return serviceAddress;
    }

    public String getRegion() {
        return region;
    }

    public String getDeadline() {
        return deadline;
    }
}
