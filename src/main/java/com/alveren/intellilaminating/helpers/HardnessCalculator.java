/*
 * Static helpers that turn RollerDetails records into the lists the chart uses and into an
 * estimate of days remaining. sortByDateDescending puts the records newest first. formatDates and
 * maxHardnessValues then build parallel lists of dd/MM/yy strings and per-record maximum hardness,
 * and estimateDaysLeft reads index 0 of both as the newest reading.
 */
package com.alveren.intellilaminating.helpers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.alveren.intellilaminating.database.RollerDetails;

public class HardnessCalculator {
    /**
     * shift is 10^places, e.g. roundTo(3.14159, 2) gives round(314.159) / 100 = 3.14; places 0
     * rounds to a whole number.
     */
    public static double roundTo(double value, int places) {
        double shift = (int)Math.pow(10.0D, places);
        return Math.round(value * shift) / shift;
    }

    /**
     * Counts whole days from start to end, truncated toward zero: dates three days apart give 3,
     * or -3 when swapped, and an unparseable string gives 0.
     */
    public static long daysBetween(String startDateString, String endDateString) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yy");
            Date startDate = sdf.parse(startDateString);
            Date endDate = sdf.parse(endDateString);
            long diff = endDate.getTime() - startDate.getTime();
            return TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            e.printStackTrace();
            return 0L;
        }
    }

    /**
     * Needs dates newest first and at least as many hardness values as dates. The rate is (newest
     * - oldest hardness) / days spanned, or 1 per day when hardness has not risen, and the answer
     * is (current - newest) / rate. For example, 60 rising to 70 over 10 days with current 80
     * gives rate 1 and "10". Fewer than two dates give "NA", and an unparseable current hardness
     * gives "0".
     */
    public static String estimateDaysLeft(ArrayList<String> dates, int[] hardnessList, String currentHardness) {
        int days = 0;
        double rateOfChange = 0.0D;

        try {
            int current = Integer.parseInt(currentHardness);
            if(dates.size() > 1) {
                days = (int)daysBetween(dates.get(dates.size() - 1), dates.get(0));
                double change = hardnessList[0] - hardnessList[dates.size() - 1];
                rateOfChange = change <= 0.0D?1.0D:change / days;
                rateOfChange = (current - hardnessList[0]) / rateOfChange;
            } else if(dates.size() <= 1) {
                return "NA";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return String.valueOf((int)roundTo(rateOfChange, 0));
    }

    /**
     * Each entry is the largest of the three shore readings, aligned by index with the input; a
     * non-integer reading throws NumberFormatException.
     */
    public static int[] maxHardnessValues(List<RollerDetails> hardnessList) {
        int[] maxValues = new int[hardnessList.size()];

        for(int i = 0; i < hardnessList.size(); ++i) {
            int hardness1 = Integer.parseInt(hardnessList.get(i).getShoreHardnessA());
            int hardness2 = Integer.parseInt(hardnessList.get(i).getShoreHardnessB());
            int hardness3 = Integer.parseInt(hardnessList.get(i).getShoreHardnessC());
            maxValues[i] = Math.max(Math.max(hardness1, hardness2), hardness3);
        }

        return maxValues;
    }

    public static ArrayList<String> formatDates(List<RollerDetails> hardnessList) {
        ArrayList dateList = new ArrayList();

        for(int i = 0; i < hardnessList.size(); ++i) {
            dateList.add(String.valueOf(hardnessList.get(i).getDate()));
        }

        return dateList;
    }

    public static void sortByDateDescending(List<RollerDetails> data) {
        // date2.compareTo(date1) reverses the natural order, so later dates sort first; the list
        // is sorted in place.
        Collections.sort(data, new Comparator() {
            private int compareDates(RollerDetails data1, RollerDetails data2) {
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yy");
                Date date1 = null;
                Date date2 = null;

                try {
                    date1 = sdf.parse(String.valueOf(data1.getDate()));
                    date2 = sdf.parse(String.valueOf(data2.getDate()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                return date1 != null ? date2.compareTo(date1) : 1;
            }

            public int compare(Object x, Object y) {
                return this.compareDates((RollerDetails)x, (RollerDetails)y);
            }
        });
    }
}
