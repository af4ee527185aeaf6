// Stand-in for the QQ connect SDK (com.tencent.tauth): an error answered by the QQ app.
package com.tencent.tauth;

public class UiError {
    public int errorCode;
    public String errorMessage;
}
