/*
 * Holds one row of four String fields identified by CO, Branch and EmplNo. equals and hashCode
 * call methods on those three fields, which start as null, so they must be set on this object
 * first.
 */
package com.solrinix.genesis_core.model;

import java.io.Serializable;

@SuppressWarnings("unused")
public class POSCashier implements Serializable, Cloneable
{
  public String CO;
  public String Branch;
  public String EmplNo;
  public String Name;


  public POSCashier() {}


  public boolean equals(Object o)
  {
    if (this == o)
      return true;
    if ((o == null) || (getClass() != o.getClass()))
      return false;
    POSCashier that = (POSCashier)o;
    if (!this.CO.equals(that.CO))
      return false;
    if (!this.Branch.equals(that.Branch))
      return false;
    return this.EmplNo.equals(that.EmplNo);
  }


  public int hashCode()
  {
    int result = this.CO.hashCode();
    result = 31 * result + this.Branch.hashCode();
    result = 31 * result + this.EmplNo.hashCode();
    return result;
  }


  /**
   * Returns Name as stored, which is null until it is assigned.
   */
  public String toString()
  {
    return this.Name;
  }


  public POSCashier clone() {
    try {
      return (POSCashier)super.clone();
    } catch (CloneNotSupportedException e) {
      throw new AssertionError();
    }
  }
}
