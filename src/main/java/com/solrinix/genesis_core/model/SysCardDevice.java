/*
 * Holds one card device record as serializable, cloneable public fields, with equality on CO,
 * Branch, DeviceID and Issuer.
 */
package com.solrinix.genesis_core.model;

import java.io.Serializable;

public class SysCardDevice implements Serializable, Cloneable {
    public int RecID;
    public String CO="";
    public String Branch="";
    public String DeviceID="";
    public String BankName="";
    public String DeviceType="";
    public String ReferenceID="";
    public String DefaultMACID="";
    public String DefaultTill="";
    public String HostAddress="";
    public String UniqueID="";
    public String SerialNo="";
    public String Issuer="";
    public String Status="";

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SysCardDevice that = (SysCardDevice) o;
        // Status, SerialNo, the addresses and the other fields are ignored. The same DeviceID
        // under a different Issuer is a distinct device, while a Status change leaves equality
        // unchanged.
        return CO.equals(that.CO) && Branch.equals(that.Branch) && DeviceID.equals(that.DeviceID) && Issuer.equals(that.Issuer);
    }

    @Override
    public int hashCode() {
        int result = CO.hashCode();
        result = 31 * result + Branch.hashCode();
        result = 31 * result + DeviceID.hashCode();
        result = 31 * result + Issuer.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Prints only the DeviceID.
        return DeviceID;
    }

    @Override
    public SysCardDevice clone() {
        try {
            return (SysCardDevice) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError();
        }
    }
}
