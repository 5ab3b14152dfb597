/*
 * Pairs a label text with an int index, both given at construction; the index is stored as given,
 * with no check against any grid size.
 */
package com.sysavex.tianshui.bean;

public class GridViewItem {

    private String itemText;
    private int index;

    public GridViewItem(String itemText, int index) {
        this.itemText = itemText;
        this.index = index;
    }

    public String getItemText() {
        return itemText;
    }

    public void setItemText(String itemText) {
        this.itemText = itemText;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
