package com.calvitro.cis.api.subscription.mock.util;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import org.junit.Assert;
import org.junit.Test;

/**
 * The billing suite checks dates with this class itself, so its rule is checked here against the
 * calendar.
 */
public class BillingDateUtilTest {

    @Test
    public void testBillingDateAndPeriodAreTheMonthOfTheOffset() {
        // On any day of a month this gives day 1 of the month two before it. The offset -2 below
        // must match.
        LocalDate firstDay = LocalDate.now().withDayOfMonth(1).minusMonths(2);
        Assert.assertEquals(firstDay, BillingDateUtil.getBillingDateForSpecificBillingMock(-2).toInstant().atZone(ZoneId.systemDefault()).toLocalDate());

        DateTimeFormatter format = DateTimeFormatter.ofPattern("dd/MM/yyyy");
        // The period ends on that month's last day. For a 30-day month the text ends with day 30.
        Assert.assertEquals(firstDay.format(format) + " - " + firstDay.plusMonths(1).minusDays(1).format(format),
                BillingDateUtil.getBillingPeriodForSpecificBillingMock(-2));
    }
}
