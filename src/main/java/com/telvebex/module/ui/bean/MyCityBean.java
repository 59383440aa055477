package com.telvebex.module.ui.bean;

import java.io.Serializable;

/**
 * City of the bundled province list.
 */
public class MyCityBean implements Serializable {
}
