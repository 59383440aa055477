/*
 * Bundles a help id, a remuneration amount, two tag strings and five flat contact strings; unlike
 * postTwoReleaseRequset and releaseRequest, the contact data is not nested in a separate object.
 */
package com.telvebex.module.ui.request;

public class postHelpOrderRequest {



    private String helpId;

    /**
     * 报酬金额
     */
    private double remunerationAmount;
    /**
     * For example "on time,careful" carries two tags; nothing in this class splits them.
     */
    private String tagText;//服务亮点文本以逗号分隔
    /**
     * Kept apart from tagText; the two tag strings are not merged here.
     */
    private String otherAdvantageTagText; //其他求助者设置的服务亮点文本

    private String phone;// 电话
    private String tel; //座机
    private String weChat;// 微信
    private String weChatQrCode;// 微信二维码
    private String email;// 邮箱

    public String getHelpId() {
        return helpId;
    }

    public void setHelpId(String helpId) {
        this.helpId = helpId;
    }

    public double getRemunerationAmount() {
        return remunerationAmount;
    }

    public void setRemunerationAmount(double remunerationAmount) {
        this.remunerationAmount = remunerationAmount;
    }

    public String getTagText() {
        return tagText;
    }

    public void setTagText(String tagText) {
        this.tagText = tagText;
    }

    public String getOtherAdvantageTagText() {
        return otherAdvantageTagText;
    }

    public void setOtherAdvantageTagText(String otherAdvantageTagText) {
        this.otherAdvantageTagText = otherAdvantageTagText;
    }

    /**
     * Each contact field has its own setter, so any subset may be filled while the rest stay null.
     */
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getWeChat() {
        return weChat;
    }

    public void setWeChat(String weChat) {
        this.weChat = weChat;
    }

    public String getWeChatQrCode() {
        return weChatQrCode;
    }

    public void setWeChatQrCode(String weChatQrCode) {
        this.weChatQrCode = weChatQrCode;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
