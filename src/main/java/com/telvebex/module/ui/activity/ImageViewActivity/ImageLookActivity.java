/*
 * Declares an empty public class with no fields, methods or supertype.
 */
package com.telvebex.module.ui.activity.ImageViewActivity;

public class ImageLookActivity {
}
