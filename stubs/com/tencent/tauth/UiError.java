// Stand-in for the QQ connect SDK (com.tencent.tauth), which is not served: a sign-in error.
package com.tencent.tauth;

public class UiError {
    public String errorMessage;
    public String errorDetail;
}
