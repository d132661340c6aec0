/*
 * Holds two lists of gate records, inbound and outbound, beside whatever BaseResponse carries.
 * Each record is a nested gateListDTO that stores an id, a name, a numeric ioType and a qrUrl
 * string, with no logic beyond accessors.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class ParkingMobileAuthEntity extends BaseResponse {

    /**
     * Stays null until setInGateList is called, so code that loops over it must handle null.
     */
    private List<gateListDTO> inGateList;

    private List<gateListDTO> outGateList;

    public List<gateListDTO> getInGateList() {
        return inGateList;
    }

    public void setInGateList(List<gateListDTO> inGateList) {
        this.inGateList = inGateList;
    }

    public List<gateListDTO> getOutGateList() {
        return outGateList;
    }

    public void setOutGateList(List<gateListDTO> outGateList) {
        this.outGateList = outGateList;
    }

    /**
     * Implements Serializable, so a record can go through Java serialization on its own.
     */
    public static class gateListDTO implements Serializable {
        private String gateId;

        private String gateName;

        /**
         * A primitive int, so it reads 0 when never set rather than null.
         */
        private int ioType;

        private String qrUrl;

        public String getGateId() {
            return gateId;
        }

        public void setGateId(String gateId) {
            this.gateId = gateId;
        }

        public String getGateName() {
            return gateName;
        }

        public void setGateName(String gateName) {
            this.gateName = gateName;
        }

        public int getIoType() {
            return ioType;
        }

        public void setIoType(int ioType) {
            this.ioType = ioType;
        }

        public String getQrUrl() {
            return qrUrl;
        }

        public void setQrUrl(String qrUrl) {
            this.qrUrl = qrUrl;
        }
    }
}
