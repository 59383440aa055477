package com.telvebex.module.ui.request;

/**
 * Contact details order state.
 */
public class postContactStateRequest {
}
