package com.previewlibrary.enitity;

/** Stand-in for the picture previewer's item type: one picture by its address. */
public interface IThumbViewInfo {
    String getUrl();
}
