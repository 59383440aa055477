/*
 * Holds a data id and a userShieldType code; both fields are public, so callers may set them
 * without the setters.
 */
package com.telvebex.module.ui.request;

public class postTwoShieldRequest {

    public String dataId;// 数据的id
    /**
     * Unset, it reads 0, which matches none of the listed types.
     */
    public int userShieldType;// 屏蔽的类型 1.屏蔽该帖2.屏蔽该用户3.查看该用户的帖子列表

    public String getDataId() {
        return dataId;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public int getUserShieldType() {
        return userShieldType;
    }

    public void setUserShieldType(int userShieldType) {
        this.userShieldType = userShieldType;
    }
}
