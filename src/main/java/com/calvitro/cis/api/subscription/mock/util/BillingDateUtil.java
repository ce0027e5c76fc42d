package com.calvitro.cis.api.subscription.mock.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang.time.DateUtils;

/**
 * Dates the mock billings relative to the current month.
 */
public final class BillingDateUtil {

    /**
     * Only static helpers here, so instances are never created.
     */
    private BillingDateUtil() {
    }

    /**
     * @return the first day of the month that lies monthOffset months from the current one
     */
    public static Date getBillingDateForSpecificBillingMock(int monthOffset) {
        // Truncating to the month drops day and time in the default time zone, so the offset
        // counts from the first of this month, e.g. on 17 March an offset of -2 gives 1 January.
        return DateUtils.addMonths(DateUtils.truncate(new Date(), Calendar.MONTH), monthOffset);
    }

    /**
     * @return that month's first to last day, as "dd/MM/yyyy - dd/MM/yyyy"
     */
    public static String getBillingPeriodForSpecificBillingMock(int monthOffset) {
        Date firstDay = getBillingDateForSpecificBillingMock(monthOffset);
        // One month on, then one day back, gives the last day of that month whatever its length,
        // e.g. 1 February 2024 gives 29 February 2024.
        Date lastDay = DateUtils.addDays(DateUtils.addMonths(firstDay, 1), -1);
        // SimpleDateFormat is not thread-safe, so each call makes its own.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        return dateFormat.format(firstDay) + " - " + dateFormat.format(lastDay);
    }
}
