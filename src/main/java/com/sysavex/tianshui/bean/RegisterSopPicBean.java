/*
 * Keeps one picture path string, given at construction and replaceable later; the path is never
 * checked.
 */
package com.sysavex.tianshui.bean;

public class RegisterSopPicBean {

    private String picPath;

    public RegisterSopPicBean(String picPath) {
        this.picPath = picPath;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }
}
