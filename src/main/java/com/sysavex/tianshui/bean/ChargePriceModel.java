/*
 * Describes one price option as three codes and a display name plus a selection flag. isChecked
 * starts false, and it is the only non-string field.
 */
package com.sysavex.tianshui.bean;

public class ChargePriceModel {

    //价格排序号
    private String code;

    //充值金额
    private String rechargeCode;

    //充电优惠金额
    private String privilegeCode;

    //显示价格
    private String name;

    //选中状态
    private boolean isChecked = false;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getPrivilegeCode() {
        return privilegeCode;
    }

    public String getRechargeCode() {
        return rechargeCode;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * Changes only this item; nothing here clears the flag on other items, so keeping a single
     * selection across a list is left to whoever holds the list.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrivilegeCode(String privilegeCode) {
        this.privilegeCode = privilegeCode;
    }

    public void setRechargeCode(String rechargeCode) {
        this.rechargeCode = rechargeCode;
    }
}
