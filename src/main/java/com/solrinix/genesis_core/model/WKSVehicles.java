/*
 * Plain holder of a vehicle's make, model, year, RegNo, VINNo, engine and fuel details,
 * maintenance plan and service readings. Dates and Year are Strings. CurrentKM and the service
 * kilometre readings are ints, and the two capacities are floats.
 */
package com.solrinix.genesis_core.model;

public class WKSVehicles {
    public int RecID;
    public String CO = "";
    public String Branch = "";
    public String Status = "";
    public String Description = "";
    public String Make = "";
    public String Model = "";
    public String Year = "";
    public String RegNo = "";
    public String VINNo = "";
    public String EngineNo = "";
    public float EngineCapacity;
    public String FuelType = "";
    public float FuelCapacity;
    public String Gearbox = "";
    public String VehicleUsage = "";
    public String MaintPlanBy = "";
    public String MaintPlanNo = "";
    public String MaintPlanExpDate = "";
    public int CurrentKM;
    public String LastServiceDate = "";
    public int LastServiceKM;
    public String NextServiceDate = "";
    public int NextServiceKM;
}
