/*
 * Declares the reads and writes on the roller name and roller detail tables, implemented by
 * RollerDaoImpl. Lookups that return LiveData refresh when their table changes, while the int
 * lookups and the writes run directly on the caller's thread.
 */
package com.alveren.intellilaminating.database;

import android.arch.lifecycle.LiveData;

import java.util.List;

public interface RollerDao {

    long insertRollerName(RollerName rollerName);

    long insertRollerDetails(RollerDetails rollerDetails);

    LiveData<List<RollerName>> getAllRollerNames();

    LiveData<RollerName> getRollerNameByName(String rollerName);

    LiveData<List<RollerDetails>> getRollerDetailsByName(String rollerName);

    int findRollerNameId(String rollerName);

    LiveData<RollerDetails> getRollerDetailsById(int id);

    /**
     * RollerDaoImpl returns 0 here, and in findRollerNameId, when no row matches.
     */
    int findDetailId(String date, String rollerName);

    void updateRollerDetails(String hardnessA, String hardnessB, String hardnessC, String date, int id);

    void deleteRollerDetails(int id);

    void updateRollerName(int id, String rollerName, String hardness, String maxHardness);

    void deleteRollerNames(Long[] ids);

    void updateDaysLeft(String roller, String daysLeft);


}
