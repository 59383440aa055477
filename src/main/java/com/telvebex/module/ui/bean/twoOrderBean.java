package com.telvebex.module.ui.bean;

import java.io.Serializable;

/**
 * Order of a help post.
 */
public class twoOrderBean implements Serializable {
}
