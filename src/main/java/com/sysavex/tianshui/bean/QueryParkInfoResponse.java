/*
 * Keeps a list of parking spot records under one extra wrapper level. The outer object has a
 * single field, a RntAppCarownerParkingspotsResponseBean that carries code, message, successful,
 * total and the parkingspots list. Each ParkingspotsBean holds one spot's coordinates, berth
 * counts, flags and an imgs list of ImgsBean entries. Readers walk
 * getRnt_app_carowner_parkingspots_response().getParkingspots() and then each spot's getImgs(). No
 * step validates or computes anything, and any unset level reads null.
 */
package com.sysavex.tianshui.bean;

import java.util.List;

/**
 * Unlike the other responses, there is no app_id/sign envelope. The outer type only wraps one
 * nested object.
 */
public class QueryParkInfoResponse {

    /**
     * The accessor names repeat the snake_case field name, so the JavaBeans property is
     * rnt_app_carowner_parkingspots_response. Renaming either the field or its accessors changes
     * what a property-based mapper matches.
     */
    private RntAppCarownerParkingspotsResponseBean rnt_app_carowner_parkingspots_response;

    public RntAppCarownerParkingspotsResponseBean getRnt_app_carowner_parkingspots_response() {
        return rnt_app_carowner_parkingspots_response;
    }

    public void setRnt_app_carowner_parkingspots_response(RntAppCarownerParkingspotsResponseBean rnt_app_carowner_parkingspots_response) {
        this.rnt_app_carowner_parkingspots_response = rnt_app_carowner_parkingspots_response;
    }

    public static class RntAppCarownerParkingspotsResponseBean {

        private String code;
        private String message;
        /**
         * successful is a String, not a boolean, so callers compare text. code, message and
         * successful are stored independently and never cross-checked.
         */
        private String successful;
        /**
         * total is a separate int that is never tied to parkingspots.size(). A total of 25 with 10
         * list entries is held as is, and an unset total reads 0.
         */
        private int total;
        private List<ParkingspotsBean> parkingspots;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getSuccessful() {
            return successful;
        }

        public void setSuccessful(String successful) {
            this.successful = successful;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ParkingspotsBean> getParkingspots() {
            return parkingspots;
        }

        public void setParkingspots(List<ParkingspotsBean> parkingspots) {
            this.parkingspots = parkingspots;
        }

        /**
         * This static nested class is created through its implicit public no-arg constructor.
         */
        public static class ParkingspotsBean {

            /**
             * latitude, longitude and distance are strings. No numeric parsing or range check
             * happens in this class.
             */
            private String latitude;
            private String distance;
            private String name;
            private String phone;
            /**
             * idleberths and totalberths are independent ints. Nothing keeps idleberths at or
             * below totalberths, and both read 0 when unset, so "0 of 0" may simply mean the
             * values were never set.
             */
            private int idleberths;
            private String longitude;
            private int totalberths;
            /**
             * This type is an int, while ImgsBean.type is a String. The two fields are unrelated.
             */
            private int type;
            /**
             * isreserve and isfree are strings, not booleans, and their values pass through
             * untouched.
             */
            private String isreserve;
            private String address;
            private String ratedescription;
            private String ownerType;
            private String isfree;
            /**
             * getImgs returns the same list instance that setImgs received. It reads null when
             * never set, so check it before iterating.
             */
            private List<ImgsBean> imgs;

            public String getLatitude() {
                return latitude;
            }

            public void setLatitude(String latitude) {
                this.latitude = latitude;
            }

            public String getDistance() {
                return distance;
            }

            public void setDistance(String distance) {
                this.distance = distance;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public int getIdleberths() {
                return idleberths;
            }

            public void setIdleberths(int idleberths) {
                this.idleberths = idleberths;
            }

            public String getLongitude() {
                return longitude;
            }

            public void setLongitude(String longitude) {
                this.longitude = longitude;
            }

            public int getTotalberths() {
                return totalberths;
            }

            public void setTotalberths(int totalberths) {
                this.totalberths = totalberths;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getIsreserve() {
                return isreserve;
            }

            public void setIsreserve(String isreserve) {
                this.isreserve = isreserve;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getRatedescription() {
                return ratedescription;
            }

            public void setRatedescription(String ratedescription) {
                this.ratedescription = ratedescription;
            }

            public String getOwnerType() {
                return ownerType;
            }

            public void setOwnerType(String ownerType) {
                this.ownerType = ownerType;
            }

            public String getIsfree() {
                return isfree;
            }

            public void setIsfree(String isfree) {
                this.isfree = isfree;
            }

            public List<ImgsBean> getImgs() {
                return imgs;
            }

            public void setImgs(List<ImgsBean> imgs) {
                this.imgs = imgs;
            }

            /**
             * One image entry. Its four strings are stored and returned as given.
             */
            public static class ImgsBean {

                private String description;
                private String no;
                private String type;
                private String url;

                public String getDescription() {
                    return description;
                }

                public void setDescription(String description) {
                    this.description = description;
                }

                public String getNo() {
                    return no;
                }

                public void setNo(String no) {
                    this.no = no;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }
    }
}
