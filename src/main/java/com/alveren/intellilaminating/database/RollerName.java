/*
 * Plain holder for one row of rollerNameTable. RollerDaoImpl binds its getters into inserts and,
 * when reading, fills it through the one-argument constructor plus setters. Every value except id
 * is a string, and no setter exists for rollerName.
 */
package com.alveren.intellilaminating.database;

public class RollerName {

    /**
     * Stays 0 on a new object; the insert's nullif(?, 0) then lets SQLite assign the next id.
     */
    private int id;
    private String rollerName;
    private String hardness;
    private String maxHardness;
    private String daysLeft;

    /**
     * The constructor RollerDaoImpl uses for every read; the remaining fields arrive through
     * setters.
     */
    public RollerName(String rollerName) {
        this.rollerName = rollerName;
    }

    public RollerName(String rollerName, String daysLeft) {
        this.rollerName = rollerName;
        this.daysLeft = daysLeft;
    }

    public RollerName(String rollerName, String hardness, String maxHardness) {
        this.rollerName = rollerName;
        this.hardness = hardness;
        this.maxHardness = maxHardness;
    }


    public RollerName(String rollerName, String hardness, String maxHardness, String daysLeft) {
        this.rollerName = rollerName;
        this.hardness = hardness;
        this.maxHardness = maxHardness;
        this.daysLeft = daysLeft;
    }

    public String getRollerName() {
        return rollerName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setHardness(String hardness) {
        this.hardness = hardness;
    }

    public String getHardness() {
        return hardness;
    }

    public void setMaxHardness(String maxHardness) {
        this.maxHardness = maxHardness;
    }

    public String getMaxHardness() {
        return maxHardness;
    }

    public void setDaysLeft(String daysLeft) { this.daysLeft = daysLeft; }

    public int getId() {
        return id;
    }

    public String getDaysLeft() {
        return daysLeft;
    }
}
