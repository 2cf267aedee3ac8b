/*
 * Holds one user group's settings: an allow flag and limit for each tender kind, up to four extra
 * tender types with their forms, and sale and view permissions. Identity comes from company, group
 * code and group type, and the group description is the display text.
 */
package com.solrinix.genesis_core.model;

import java.io.Serializable;
import java.util.Objects;

public class SysUserGroup implements Serializable
{
    public int recID;
    /**
     * Final and always the empty string, so every instance carries the same CO value.
     */
    public final String CO = "";
    public String USERGROUP = "";
    public String GROUPDESC = "";
    public String GroupType = "";
    public String AllowCash = "";
    public String AllowCheques = "";
    public String AllowCreditCards = "";
    public String AllowVouchers = "";
    public String AllowTransfers = "";
    public String AllowTenderType1 = "";
    public String AllowTenderType2 = "";
    public String AllowTenderType3 = "";
    public String AllowTenderType4 = "";
    public float LimitCash;
    public float LimitCheques;
    public float LimitCreditCards;
    public float LimitVouchers;
    public float LimitTransfers;
    public float LimitTenderType1;
    public float LimitTenderType2;
    public float LimitTenderType3;
    public float LimitTenderType4;
    public String TenderType1 = "";
    public String TenderType2 = "";
    public String TenderType3 = "";
    public String TenderType4 = "";
    public String TenderForm1 = "";
    public String TenderForm2 = "";
    public String TenderForm3 = "";
    public String TenderForm4 = "";
    public String AllowSaleGroup = "";
    public String BlockSaleGroup = "";
    public String AllowViewCost = "";
    public String AllowViewProfit = "";
    public String DTO = "";
    public String ProfitCalcCost = "";

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SysUserGroup that = (SysUserGroup) o;
        // String fields start as empty strings, so these calls only fail if a field was set to
        // null; since CO never differs, groups are told apart by USERGROUP and GroupType.
        return CO.equals(that.CO) && USERGROUP.equals(that.USERGROUP) && GroupType.equals(that.GroupType);
    }

    @Override
    public int hashCode() {
        int result = CO.hashCode();
        result = 31 * result + USERGROUP.hashCode();
        result = 31 * result + GroupType.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return GROUPDESC;
    }
}
