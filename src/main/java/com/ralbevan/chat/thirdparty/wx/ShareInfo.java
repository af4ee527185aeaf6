package com.ralbevan.chat.thirdparty.wx;

import java.io.Serializable;

/**
 * A web page to share to WeChat or QQ.
 */
public class ShareInfo implements Serializable {
    public String title;
    public String content;
    public String url;
}
