/*
 * Carries one help category: an id and a name that callers may overwrite, a read-only pinyin and
 * logo URL, and a selection flag that starts false and changes only through setSelect.
 */
package com.telvebex.module.ui.bean;

import java.io.Serializable;

/**
 * Help category.
 */
public class ClassifyBean implements Serializable {
    private String id;
    private String classifyName;
    private String pinyin;
    private String logoUrl;
    /**
     * The accessors drop the 'is' from the field name: the getter is isSelect() and the setter is
     * setSelect().
     */
    private boolean isSelect;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
