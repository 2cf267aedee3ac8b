/*
 * Holds one row as public fields, with Strings starting empty. equals and hashCode rest on CO and
 * EmplNo alone, compared null-safely through Objects.equals and Objects.hash, so name, licence and
 * role fields never affect equality. clone returns a field-by-field copy.
 */
package com.solrinix.genesis_core.model;

import java.io.Serializable;
import java.util.Objects;

@SuppressWarnings("unused")
public class FLTEMPLOYEES implements Serializable, Cloneable
{
  public int recID;
  public String CO = "";
  public String EmplNo = "";
  public String SurName = "";
  public String FirstName = "";
  public String CellPhone = "";
  public String IDNo = "";
  public String ContractNo = "";
  public String LicenseRenewal = "";
  public String LicenseCode = "";
  public String PDPNo = "";
  public String PDPRenewal = "";
  public String RoleType = "";
  public String AssignedBranch = "";


  public FLTEMPLOYEES() {}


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
    FLTEMPLOYEES that = (FLTEMPLOYEES)o;
    return (Objects.equals(this.CO, that.CO)) && (Objects.equals(this.EmplNo, that.EmplNo));
  }


  public int hashCode()
  {
    // Uses the same two fields as equals, so equal rows hash alike; a null field counts as 0.
    return Objects.hash(new Object[] { this.CO, this.EmplNo });
  }
}
