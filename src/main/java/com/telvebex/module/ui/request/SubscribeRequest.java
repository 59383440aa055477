/*
 * Wraps the category ids to subscribe to; the list reference is kept as passed, not copied.
 */
package com.telvebex.module.ui.request;

import java.util.List;

/**
 * Categories to subscribe to.
 */
public class SubscribeRequest {
    private List<String> ids;

    public void setIds(List<String> ids) {
        this.ids = ids;
    }
}
