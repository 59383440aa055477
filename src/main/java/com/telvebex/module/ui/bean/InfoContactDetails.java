package com.telvebex.module.ui.bean;

import java.io.Serializable;

/**
 * Contact details of a new help post.
 */
public class InfoContactDetails implements Serializable {
}
