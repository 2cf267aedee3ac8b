/*
 * Holds seven public fields for one row, with Strings starting empty; there is no equals override,
 * so equality is by reference.
 */
package com.solrinix.genesis_core.model;

import java.io.Serializable;

public class DOCImports implements Serializable, Cloneable
{
  public int recID;
  public String CO = "";
  public String BRANCH = "";
  public String TXTP = "";
  public String DOCNO = "";
  public String BASETXTP = "";
  public String BASEDOC = "";


  public DOCImports() {}

}
