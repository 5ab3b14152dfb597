/*
 * Code-and-name item with a checked flag for tracking selection.
 */
package com.sysavex.tianshui.bean;

public class SuggestModel {

    private String code;
    private String name;
    /**
     * Public as well as exposed through isChecked/setChecked, so it can change without the setter;
     * starts false.
     */
    public boolean checked;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
