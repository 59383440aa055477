package com.telvebex.module.ui.bean;

import java.io.Serializable;

/**
 * Result of a batch file upload.
 */
public class BatchFileUploadBean implements Serializable {
}
