/*
 * Holds a sharing reply: a status code, a message and a nested DataBean with the title, body text,
 * link and image path to share. Nothing here validates or defaults a value, so every getter can
 * return null, including getData when no payload was set.
 */
package com.sysavex.tianshui.bean;

public class ShareInfoResponse {

    private String code;
    private DataBean data;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Nested static, so it can be created without an outer ShareInfoResponse instance.
     */
    public static class DataBean {

        private String title;
        private String content;
        private String url;
        private String imagePath;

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

        public String getImagePath() {
            return imagePath;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }
    }
}
