/*
 * Maps scene strings to constants, with CHAT as the fallback.
 */
package com.dalretec.apppublicmodule.msg.custommsg;

public enum SceneEnum {

    CHAT("chat"),//聊天
    USER_INFO("userinfo"),//详情页
    VIDEO("video"),//拨打视频
    AUDIO("audio");//拨打语音

    private String value;

    SceneEnum(String value) {
        this.value = value;
    }

    /**
     * Matching is case-sensitive: "video" gives VIDEO, while "Video", an unknown string or null
     * gives CHAT, since equals with a null argument returns false.
     */
    public static SceneEnum fromValue(String value) {
        for (SceneEnum scene : values()) {
            if (scene.getValue().equals(value)) {
                return scene;
            }
        }
        return CHAT;
    }

    public String getValue() {
        return value;
    }

}
