/*
 * Holds one row as public fields, with Strings starting empty and numbers at zero. Identity is CO
 * plus RegisterNo: equals compares that pair with Objects.equals, so nulls do not make it throw,
 * and hashCode hashes the same pair, so equal rows hash alike. Every other field, from the fuel
 * and finance data to LastKM and Status, is ignored for equality. clone returns a field-by-field
 * copy.
 */
package com.solrinix.genesis_core.model;

import java.io.Serializable;
import java.util.Objects;

@SuppressWarnings("unused")
public class FLTVEHICLES implements Serializable, Cloneable
{
  public int recID;
  public String CO = "";
  /**
   * Part of the key together with CO; changing it on an object already stored in a hash set or map
   * leaves the entry under its old hash, where lookups no longer find it.
   */
  public String RegisterNo = "";
  public String LicenseNo = "";
  public String Description = "";
  public String VehicleType = "";
  public String Make = "";
  public String Model = "";
  public String Year = "";
  public String VINNo = "";
  public String EngineNo = "";
  public int FuelCapacity;
  public String FuelType = "";
  public String TransType = "";
  public String TrackingID = "";
  public String TollTagID = "";
  public float Tonnage;
  public String LicenseRenewal = "";
  public String CostCenter = "";
  public float AssetValue;
  public String AssetValueDate = "";
  public float InsureValue;
  public String InsuredBy = "";
  public String InsurePolNo = "";
  public String InsurePolRenewal = "";
  public String MaintPlanBy = "";
  public String MaintPlanNo = "";
  public String MaintPlanExpDate = "";
  public int ServiceIntervals;
  public int LastServiceKM;
  public String FinanceBy = "";
  public int FinancePeriod;
  public String FinanceNo = "";
  public int LastKM;
  public String LastServiceDate = "";
  public String Status = "";


  public FLTVEHICLES() {}


  public Object clone()
    throws CloneNotSupportedException
  {
    return super.clone();
  }


  public boolean equals(Object o)
  {
    if (this == o)
      return true;
    if ((o == null) || (getClass() != o.getClass()))
      return false;
    FLTVEHICLES that = (FLTVEHICLES)o;
    return (Objects.equals(this.CO, that.CO)) && (Objects.equals(this.RegisterNo, that.RegisterNo));
  }


  public int hashCode()
  {
    return Objects.hash(new Object[] { this.CO, this.RegisterNo });
  }
}
