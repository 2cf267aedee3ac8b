/*
 * Holds one row as public fields, identified by PickSlipNo, CO and Branch. equals checks the int
 * first and then the two Strings, and hashCode folds in the same three fields, so equal rows hash
 * alike. clone returns a copy already typed as ORDPickSlipHdr.
 */
package com.solrinix.genesis_core.model;

import java.io.Serializable;

@SuppressWarnings("unused")
public class ORDPickSlipHdr implements Serializable, Cloneable
{
  public int RecID;
  /**
   * Every String field starts as null, so CO and Branch must be set before equals or hashCode is
   * called on this object.
   */
  public String CO;
  public int PickSlipNo;
  public String Branch;
  public String TxTp;
  public String DocNo;
  public String Account;
  public String WH;
  public String Status;
  public String CreateDate;
  public String CreateTime;
  public String CreateUser;
  public String CloseDate;
  public String CloseTime;
  public String CloseUser;
  public String ImportDocNo;
  public String ImportTxTp;
  public String ImportDate;
  public String ImportTime;
  public String ImportUser;
  public String Picker;


  public ORDPickSlipHdr() {}


  public boolean equals(Object o)
  {
    if (this == o)
      return true;
    if ((o == null) || (getClass() != o.getClass()))
      return false;
    ORDPickSlipHdr that = (ORDPickSlipHdr)o;
    if (this.PickSlipNo != that.PickSlipNo)
      return false;
    if (!this.CO.equals(that.CO))
      return false;
    return this.Branch.equals(that.Branch);
  }


  public int hashCode()
  {
    // If CO hashes to a, Branch to b and PickSlipNo is n, the result is (31a + b)·31 + n, wrapping
    // on overflow.
    int result = this.CO.hashCode();
    result = 31 * result + this.Branch.hashCode();
    result = 31 * result + this.PickSlipNo;
    return result;
  }


  public ORDPickSlipHdr clone() {
    try {
      return (ORDPickSlipHdr)super.clone();
    } catch (CloneNotSupportedException e) {
      throw new AssertionError();
    }
  }
}
