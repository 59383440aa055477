package com.telvebex.module.ui.request;

/**
 * One-tap login.
 */
public class loginauthRequest {
}
