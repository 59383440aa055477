package com.telvebex.module.ui.request;

/**
 * Enterprise certification update.
 */
public class putEnterpriseRequest {
}
