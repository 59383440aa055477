package com.telvebex.module.ui.bean;

import java.io.Serializable;

/**
 * Area of the address picker.
 */
public class AreaBean implements Serializable {
}
