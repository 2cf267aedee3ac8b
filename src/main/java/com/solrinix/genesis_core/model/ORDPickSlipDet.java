/*
 * Holds one row as public fields. equals and hashCode both use PickSlipNo, CO, Branch, StockCode
 * and LinkCode, so quantities and BinLocation do not affect equality. clone returns a copy already
 * typed as ORDPickSlipDet.
 */
package com.solrinix.genesis_core.model;

import java.io.Serializable;

@SuppressWarnings("unused")
public class ORDPickSlipDet implements Serializable, Cloneable
{
  public int RecID;
  /**
   * Only SERIALTRACK has an initializer, so CO, Branch, StockCode and LinkCode start as null and
   * must be assigned before equals or hashCode is called on this object, since both call methods
   * on them directly.
   */
  public String CO;
  public String Branch;
  public int PickSlipNo;
  public String TxTp;
  public String DocNo;
  public String Account;
  public String StockCode;
  public String LinkCode;
  public String StockType;
  public int Unit;
  public float OrdQty;
  public float AlreadyPicked;
  public float PickQty;
  public String BinLocation;
  public String Description1;
  public String Description2;
  public String SERIALTRACK = "";
  public float OnHand;


  public ORDPickSlipDet() {}


  public boolean equals(Object o)
  {
    if (this == o)
      return true;
    if ((o == null) || (getClass() != o.getClass()))
      return false;

    ORDPickSlipDet that = (ORDPickSlipDet)o;

    return (this.PickSlipNo == that.PickSlipNo) && (this.CO.equals(that.CO)) && (this.Branch.equals(that.Branch)) && (this.StockCode.equals(that.StockCode)) && (this.LinkCode.equals(that.LinkCode));
  }


  public int hashCode()
  {
    int result = this.CO.hashCode();
    result = 31 * result + this.Branch.hashCode();
    result = 31 * result + this.PickSlipNo;
    result = 31 * result + this.StockCode.hashCode();
    result = 31 * result + this.LinkCode.hashCode();
    return result;
  }


  public ORDPickSlipDet clone()
  {
    try {
      return (ORDPickSlipDet)super.clone();
    } catch (CloneNotSupportedException e) {
      // Cannot be reached while the class implements Cloneable; the AssertionError marks that case
      // and spares callers a checked exception.
      throw new AssertionError();
    }
  }
}
