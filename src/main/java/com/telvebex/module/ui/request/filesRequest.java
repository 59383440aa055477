package com.telvebex.module.ui.request;

/**
 * File of a help post.
 */
public class filesRequest {
}
