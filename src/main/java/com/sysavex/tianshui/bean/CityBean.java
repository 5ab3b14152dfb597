/*
 * Holds one province with its list of cities, and each city entry keeps codes and several plain
 * string fields. Gson's @SerializedName on classX maps the JSON key "class" to that field, while
 * every other field maps by its own name under Gson's default naming. All values stay null until
 * set.
 */
package com.sysavex.tianshui.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CityBean {

    private String province_code;
    private String province;
    /**
     * Null until set; held by reference, so changes to the list passed in show through getCitys.
     */
    private List<CitysEntity> citys;

    public void setProvince_code(String province_code) {
        this.province_code = province_code;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCitys(List<CitysEntity> citys) {
        this.citys = citys;
    }

    public String getProvince_code() {
        return province_code;
    }

    public String getProvince() {
        return province;
    }

    public List<CitysEntity> getCitys() {
        return citys;
    }

    /**
     * One city entry; static, so it can be created without an enclosing CityBean.
     */
    public static class CitysEntity {

        private String city_code;
        private String city_name;
        private String abbr;
        private String engine;
        private String engineno;
        // "class" is a reserved word in Java, so the JSON key is mapped explicitly
        @SerializedName("class")
        private String classX;
        private String classno;
        private String regist;
        private String registno;
        private String classa;

        public void setCity_code(String city_code) {
            this.city_code = city_code;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public void setAbbr(String abbr) {
            this.abbr = abbr;
        }

        public void setEngine(String engine) {
            this.engine = engine;
        }

        public void setEngineno(String engineno) {
            this.engineno = engineno;
        }

        public void setClassX(String classX) {
            this.classX = classX;
        }

        public void setClassno(String classno) {
            this.classno = classno;
        }

        public void setRegist(String regist) {
            this.regist = regist;
        }

        public void setRegistno(String registno) {
            this.registno = registno;
        }

        public String getCity_code() {
            return city_code;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getAbbr() {
            return abbr;
        }

        public String getEngine() {
            return engine;
        }

        public String getEngineno() {
            return engineno;
        }

        public String getClassX() {
            return classX;
        }

        public String getClassno() {
            return classno;
        }

        public String getRegist() {
            return regist;
        }

        public String getRegistno() {
            return registno;
        }

        public String getClassa() {
            return classa;
        }

        public void setClassa(String classa) {
            this.classa = classa;
        }
    }
}
