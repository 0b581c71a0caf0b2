package com.alveren.intellilaminating.database;

/**
 * One row of rollerDetailsTable: a dated reading of the three shore hardness values of a roller.
 * The values and the date ("dd/MM/yy") are kept as text, as the table stores them.
 */
public class RollerDetails {

    private int id;
    private String rollerName;
    private String shoreHardnessA;
    private String shoreHardnessB;
    private String shoreHardnessC;
    private String date;

    public RollerDetails(String rollerName, String shoreHardnessA, String shoreHardnessB,
                         String shoreHardnessC, String date) {
        this.rollerName = rollerName;
        this.shoreHardnessA = shoreHardnessA;
        this.shoreHardnessB = shoreHardnessB;
        this.shoreHardnessC = shoreHardnessC;
        this.date = date;
    }

    public RollerDetails(int id, String rollerName, String shoreHardnessA, String shoreHardnessB,
                         String shoreHardnessC, String date) {
        this(rollerName, shoreHardnessA, shoreHardnessB, shoreHardnessC, date);
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRollerName() {
        return rollerName;
    }

    public String getShoreHardnessA() {
        return shoreHardnessA;
    }

    public String getShoreHardnessB() {
        return shoreHardnessB;
    }

    public String getShoreHardnessC() {
        return shoreHardnessC;
    }

    public String getDate() {
        return date;
    }
}
