/*
 * Holds one row of public fields whose identity is CO, BRANCH and SHEETNO alone. equals compares
 * just those three with Objects.equals, so null fields do not make it throw, and DRIVER, STATUS
 * and the KM counts play no part. clone returns a field-by-field copy.
 */
package com.solrinix.genesis_core.model;

import java.io.Serializable;
import java.util.Objects;

public class DeliveryTrip implements Serializable, Cloneable
{
  public int recID;
  public String CO = "";
  public String BRANCH = "";
  public String SHEETNO = "";
  public String REGNO = "";
  public String DRIVER = "";
  public String ASSISTANT1 = "";
  public String ASSISTANT2 = "";
  public String STATUS = "";
  public String COMMENTS = "";
  public String TRANSDATE = "";
  public String TRANSTIME = "";
  public int StartKM;
  public int EndKM;
  public int ReturnTotal;
  public int Pallets;
  public String NEEDS_UPLOAD = "";


  public DeliveryTrip() {}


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
    DeliveryTrip that = (DeliveryTrip)o;
    return (Objects.equals(this.CO, that.CO)) && (Objects.equals(this.BRANCH, that.BRANCH)) && (Objects.equals(this.SHEETNO, that.SHEETNO));
  }


  public int hashCode()
  {
    // Hashes the same three fields as equals, so equal rows hash alike; a null field counts as 0.
    return Objects.hash(new Object[] { this.CO, this.BRANCH, this.SHEETNO });
  }
}
