package com.al.open;

/** Stand-in for the split code field's listener: told the code once every cell is filled. */
public interface OnInputListener {
    void onInputFinished(String content);
}
