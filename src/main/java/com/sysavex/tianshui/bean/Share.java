/*
 * Groups the four strings a share needs: title, content, url and imgPath. Each is set on its own
 * and is null until set, and nothing here checks url or imgPath.
 */
package com.sysavex.tianshui.bean;

public class Share {

    private String title;
    private String content;
    private String url;
    private String imgPath;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }
}
