/*
 * Wraps the roller DAO for roller names and their detail rows. Reads come back as LiveData from
 * the DAO, and each lookup getter replaces its cached field with a fresh query. Inserts run on an
 * AsyncTask, but the caller blocks on get() for the DAO's insert result. Updates and deletes are
 * queued on AsyncTasks and return at once with no result. findDetailId and countRollerByName call
 * the DAO directly on the caller's thread.
 */
package com.alveren.intellilaminating.repository;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.os.AsyncTask;

import com.alveren.intellilaminating.database.RollerDao;
import com.alveren.intellilaminating.database.RollerDetails;
import com.alveren.intellilaminating.database.RollerMonitoringRoomDatabase;
import com.alveren.intellilaminating.database.RollerName;
import com.alveren.intellilaminating.helpers.Reporter;

import java.util.List;

/**
 * Repository for roller names and roller details.
 */
public class RollerRepository {

    private static String logTag = "a";


    private RollerDao rollerDao;
    private LiveData<List<RollerName>> allRollers;
    private LiveData<List<RollerDetails>> rollerDetails;
    private LiveData<RollerDetails> detailById;
    private LiveData<RollerName> rollerByName;
    private MutableLiveData<Integer> statusLiveData = new MutableLiveData<>();

    /**
     * Takes the database from getInstance and starts the query for all rollers. It also starts
     * placeholder queries for an empty name and id -1, which the matching getters replace on their
     * first call.
     */
    public RollerRepository(Application application) {
        RollerMonitoringRoomDatabase db = RollerMonitoringRoomDatabase.getInstance(application);
        rollerDao = db.getRollerDao();
        allRollers = rollerDao.getAllRollerNames();
        rollerDetails = rollerDao.getRollerDetailsByName("");
        detailById = rollerDao.getRollerDetailsById(-1);
        rollerByName = rollerDao.getRollerNameByName("");
    }

    /**
     * Runs synchronously on the calling thread, unlike the AsyncTask-backed writes.
     */
    public int findDetailId(String date, String rollerName) {
        return rollerDao.findDetailId(date, rollerName);
    }

    public LiveData<List<RollerName>> getAllRollers() {
        return allRollers;
    }

    /**
     * Each call builds a new LiveData for the id and overwrites detailById; observers of an
     * instance returned earlier keep watching the old id.
     */
    public LiveData<RollerDetails> getDetailById(int _id) {
        detailById = rollerDao.getRollerDetailsById(_id);
        return detailById;
    }

    /**
     * Same replacement as getDetailById: observers of an earlier list keep the previous roller
     * name's query.
     */
    public LiveData<List<RollerDetails>> getDetailsByName(String rollerName) {
        rollerDetails = rollerDao.getRollerDetailsByName(rollerName);
        return rollerDetails;
    }

    /**
     * get() blocks the caller until the background insert finishes. Any exception, including
     * interruption, is printed and -1 is returned, as for an insert that stored nothing.
     */
    public Long insertDetail(RollerDetails rollerdetails) {
        long res = -1;
        InsertRollerDetailTask insertRollerDetailTask = new InsertRollerDetailTask(rollerDao);
        try {
            // execute returns at once; get() then waits for doInBackground's Long, the value
            // insertRollerDetails produced.
            res = insertRollerDetailTask.execute(rollerdetails).get();
            Reporter.report(logTag, "Roller Details REPO-->" + res);

        } catch (Exception e) {
            e.printStackTrace();
            // Restores the thread's interrupted status, which catching InterruptedException
            // clears, so code up the stack can still see it.
            if (e instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
        }
        return res;
    }

    /**
     * Blocks like insertDetail and returns -1 on any exception.
     */
    public Long insertRoller(RollerName rollerName) {
        long res = -1;
        InsertRollerTask insertRollerTask = new InsertRollerTask(rollerDao);
        try {
            res = insertRollerTask.execute(rollerName).get();
            Reporter.report(logTag, "Roller Details REPO-->" + res);
        } catch (Exception e) {
            e.printStackTrace();
            // Same interrupt restoration as insertDetail.
            if (e instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
        }
        return res;
    }

    /**
     * Returns before the row is written; the target id is captured by the task rather than taken
     * from rollerName.
     */
    public void updateRoller(int rollerId, RollerName rollerName) {
        new UpdateRollerTask(rollerId, rollerDao).execute(rollerName);
    }

    /**
     * rollerId is boxed into the task's varargs and reaches deleteRollerNames as a one-element
     * array.
     */
    public void deleteRoller(long rollerId) {
        new DeleteRollerByIdTask(rollerDao).execute(rollerId);
    }

    public LiveData<RollerName> getRollerByName(String rollername) {
        rollerByName = rollerDao.getRollerNameByName(rollername);
        return rollerByName;
    }

    /**
     * Queued on AsyncTask's default serial executor, so it runs after any earlier task and the
     * caller gets no signal when it finishes.
     */
    public void updateDetail(RollerDetails rollerDetails) {
        new UpdateRollerDetailTask(rollerDao).execute(rollerDetails);
    }

    public void updateRollerName(RollerName rollerName) {
        new UpdateRollerNameTask(rollerDao).execute(rollerName);
    }

    /**
     * Returns whatever findRollerNameId yields for name, run synchronously on the calling thread.
     */
    public int countRollerByName(String name) {
        return rollerDao.findRollerNameId(name);
    }

    /**
     * The delete task uses only the detail's id; its other fields are ignored.
     */
    public void deleteDetail(RollerDetails rollerDetails) {
        new DeleteRollerDetailTask(rollerDao).execute(rollerDetails);
    }

    private static class DeleteRollerDetailTask extends AsyncTask<RollerDetails, Void, Void> {
        private RollerDao rollerDao;

        DeleteRollerDetailTask(RollerDao rollerDao) {
            this.rollerDao = rollerDao;
        }

        @Override
        protected Void doInBackground(final RollerDetails... params) {
            // Reads params[0] only; any further arguments to execute are ignored.
            int id = params[0].getId();
            rollerDao.deleteRollerDetails(id);
            return null;
        }
    }

    private static class UpdateRollerNameTask extends AsyncTask<RollerName, Void, Void> {

        private RollerDao rollerDao;

        UpdateRollerNameTask(RollerDao rollerDao) {
            this.rollerDao = rollerDao;
        }

        @Override
        protected Void doInBackground(final RollerName... params) {
            // Matches the row by roller name, not by id, and writes only the days-left value.
            rollerDao.updateDaysLeft(params[0].getRollerName(), params[0].getDaysLeft());

            return null;
        }
    }

    private static class UpdateRollerDetailTask extends AsyncTask<RollerDetails, Void, Void> {
        private RollerDao rollerDao;

        UpdateRollerDetailTask(RollerDao rollerDao) {
            this.rollerDao = rollerDao;
        }

        @Override
        protected Void doInBackground(final RollerDetails... params) {
            // Overwrites values A to C and the date of the row with this id.
            rollerDao.updateRollerDetails(params[0].getShoreHardnessA(), params[0].getShoreHardnessB(), params[0].getShoreHardnessC(), params[0].getDate(), params[0].getId());
            return null;
        }
    }

    private static class DeleteRollerByIdTask extends AsyncTask<Long, Void, Void> {
        private RollerDao rollerDao;

        DeleteRollerByIdTask(RollerDao rollerDao) {
            this.rollerDao = rollerDao;
        }

        @Override
        protected Void doInBackground(final Long... params) {
            // Passes the whole varargs array on, so every id given to execute is deleted;
            // deleteRoller supplies one.
            rollerDao.deleteRollerNames(params);
            return null;
        }
    }

    private static class UpdateRollerTask extends AsyncTask<RollerName, Void, Void> {
        private int rollerId;
        private RollerDao rollerDao;

        UpdateRollerTask(int rollerId, RollerDao rollerDao) {
            this.rollerDao = rollerDao;
            this.rollerId = rollerId;
        }

        @Override
        protected Void doInBackground(final RollerName... params) {
            // Writes the name, hardness and max hardness to the row with the id captured at
            // construction.
            rollerDao.updateRollerName(rollerId, params[0].getRollerName(), params[0].getHardness(), params[0].getMaxHardness());
            return null;
        }
    }

    private static class InsertRollerDetailTask extends AsyncTask<RollerDetails, Void, Long> {
        private RollerDao rollerDao;

        InsertRollerDetailTask(RollerDao rollerDao) {
            this.rollerDao = rollerDao;
        }

        @Override
        protected Long doInBackground(final RollerDetails... params) {
            // Runs on the background thread; its return value is what insertDetail's get()
            // receives.
            Long res = rollerDao.insertRollerDetails(params[0]);
                Reporter.report(logTag, "Roller Details Async-->" + res);

            return res;
        }
    }

    private static class InsertRollerTask extends AsyncTask<RollerName, Void, Long> {
        private RollerDao rollerDao;

        InsertRollerTask(RollerDao rollerDao) {
            this.rollerDao = rollerDao;
        }

        @Override
        protected Long doInBackground(final RollerName... params) {
            // Runs on the background thread; its return value is what insertRoller's get()
            // receives.
            Long res = rollerDao.insertRollerName(params[0]);
            Reporter.report(logTag, "Roller Name-->" + res);

            return res;
        }
    }
}
