package com.telvebex.module.ui.bean;

import java.io.Serializable;

/**
 * Area of the full area list.
 */
public class AllAreaBean implements Serializable {
}
