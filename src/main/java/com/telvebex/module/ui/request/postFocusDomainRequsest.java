/*
 * Wraps the chosen focus domain ids; the list reference is kept as passed.
 */
package com.telvebex.module.ui.request;

import java.util.List;

/**
 * Chosen focus domains.
 */
public class postFocusDomainRequsest {
    private List<String> ids;

    public void setIds(List<String> ids) {
        this.ids = ids;
    }
}
