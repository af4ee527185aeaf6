// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk): the web page a shared message opens.
package com.tencent.mm.opensdk.modelmsg;

public class WXWebpageObject {
    public String webpageUrl;
}
