package com.telvebex.module.ui.bean;

import java.io.Serializable;

/**
 * Single page text.
 */
public class SinglePage implements Serializable {
}
