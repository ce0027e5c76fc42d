/*
 * Runs customer-registration acceptance scenarios from a single suite file, with one JUnit test
 * per named scenario. startSuite, called from setUp, parses the file into the static suite on the
 * first call and starts it if it is not running. tearDownSuite closes it after the class's last
 * test. Each test fetches its scenario by name, asserts it exists, runs it and asserts success
 * with the scenario's own message. Whether a scenario named ACCEPT or Exception passes is judged
 * only by the result the suite reports.
 */
package generated;

import com.calvitro.atddengine.framework.RobotSettings;
import com.calvitro.atddengine.framework.RobotTest;
import com.calvitro.atddengine.framework.RobotTestResult;
import com.calvitro.atddengine.framework.RobotTestSuite;
import com.calvitro.atddengine.framework.RobotTestSuiteFactory;
import com.calvitro.atddengine.framework.impl.DefaultPythonProvider;
import com.calvitro.atddengine.framework.impl.PythonAware;
import com.calvitro.atddengine.framework.impl.PythonRobotTestSuiteFactory;

import java.io.File;
import java.io.IOException;

import org.junit.AfterClass;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/**
 * The Spring runner loads this context file for the class; nothing here is injected from it.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("/META-INF/atdd-subscriptionservicemock-test-spring.xml")
public class Customer_Create_Test {

    /**
     * Static so that every test instance, and the static start and close methods, share one parsed
     * suite.
     */
    public static RobotTestSuite robotTestSuite;
    /**
     * Holds the scenario the current test looked up; only its not-found assertion reads it.
     */
    private RobotTest currentRobotTest;

    /**
     * Parsing happens only while the static field is null, and starting only when the suite is not
     * already running. Repeated calls from setUp therefore do the work once. All paths are
     * relative to the project directory.
     */
    public static void startSuite() throws IOException {
        if(robotTestSuite == null) {
            // Keyword libraries come from the dependency keywords under target and from the
            // project's test resources, listed in that order.
            PythonAware pythonAware = new DefaultPythonProvider(new String[]{"target/dependencies/atdd/keywords","src/test/resources/atdd/keywords"});
            RobotSettings robotSettings = new RobotSettings();
            robotSettings.setOutputDir(new File("target/atdd/reports"));
            // The class name in the log, output and report names keeps these files apart from
            // other suites' files in the shared reports directory.
            robotSettings.setLogName("Customer_Create_Test-log");
            robotSettings.setOutputName("Customer_Create_Test-output");
            robotSettings.setReportName("Customer_Create_Test-report");
            RobotTestSuiteFactory robotTestSuiteFactory = new PythonRobotTestSuiteFactory(pythonAware);
            robotTestSuite = robotTestSuiteFactory.parseTestSuite(robotSettings, new File("src/test/resources/atdd/suites/Customer_Create_Test.txt"));
        }
        // Runs even when parsing was skipped, so a suite parsed on an earlier call but not yet
        // started is started now.
        if(!robotTestSuite.isStarted()) {
            robotTestSuite.start();
        }
    }

    @AfterClass
    public static void tearDownSuite() {
        // Skips closing when no setUp ran and the suite was never parsed.
        if(robotTestSuite != null) {
            robotTestSuite.close();
        }
    }

    @Before
    public void setUp() throws IOException {
        // Any IOException from parsing fails the current test before its scenario is looked up.
        startSuite();
    }

    @Test
    public void Test_Customer_Register_Email_Verification() {
        // The same name is looked up twice, into the local that runs and into the field that is
        // asserted; the string must match a test name in the suite file.
        RobotTest robotTest = robotTestSuite.getRobotTest("Test_Customer_Register_Email_Verification");
        currentRobotTest = robotTestSuite.getRobotTest("Test_Customer_Register_Email_Verification");
        // Checked before run, so a missing scenario fails with this message rather than a
        // NullPointerException.
        Assert.assertNotNull("Robot test: 'Test_Customer_Register_Email_Verification' not found", currentRobotTest);
        RobotTestResult robotTestResult = robotTest.run();
        // The suite's message becomes the failure text, so the reported cause comes from the
        // scenario.
        Assert.assertTrue(robotTestResult.getMessage(), robotTestResult.isSuccess());
    }

    @Test
    public void Test_Customer_Register_NoneEmail_ACCEPT() {
        RobotTest robotTest = robotTestSuite.getRobotTest("Test_Customer_Register_NoneEmail_ACCEPT");
        currentRobotTest = robotTestSuite.getRobotTest("Test_Customer_Register_NoneEmail_ACCEPT");
        Assert.assertNotNull("Robot test: 'Test_Customer_Register_NoneEmail_ACCEPT' not found", currentRobotTest);
        RobotTestResult robotTestResult = robotTest.run();
        Assert.assertTrue(robotTestResult.getMessage(), robotTestResult.isSuccess());
    }

    @Test
    public void Test_Customer_Register_NoneCompany_ACCEPT() {
        // Follows the same look-up, check, run and assert steps as the test above; only the
        // scenario name changes.
        RobotTest robotTest = robotTestSuite.getRobotTest("Test_Customer_Register_NoneCompany_ACCEPT");
        currentRobotTest = robotTestSuite.getRobotTest("Test_Customer_Register_NoneCompany_ACCEPT");
        Assert.assertNotNull("Robot test: 'Test_Customer_Register_NoneCompany_ACCEPT' not found", currentRobotTest);
        RobotTestResult robotTestResult = robotTest.run();
        Assert.assertTrue(robotTestResult.getMessage(), robotTestResult.isSuccess());
    }

    @Test
    public void Test_Customer_Register_NoneCustomerName_ACCEPT() {
        RobotTest robotTest = robotTestSuite.getRobotTest("Test_Customer_Register_NoneCustomerName_ACCEPT");
        currentRobotTest = robotTestSuite.getRobotTest("Test_Customer_Register_NoneCustomerName_ACCEPT");
        Assert.assertNotNull("Robot test: 'Test_Customer_Register_NoneCustomerName_ACCEPT' not found", currentRobotTest);
        RobotTestResult robotTestResult = robotTest.run();
        Assert.assertTrue(robotTestResult.getMessage(), robotTestResult.isSuccess());
    }

    @Test
    public void Test_Customer_Register_NoneEmailPreference_ACCEPT() {
        RobotTest robotTest = robotTestSuite.getRobotTest("Test_Customer_Register_NoneEmailPreference_ACCEPT");
        currentRobotTest = robotTestSuite.getRobotTest("Test_Customer_Register_NoneEmailPreference_ACCEPT");
        Assert.assertNotNull("Robot test: 'Test_Customer_Register_NoneEmailPreference_ACCEPT' not found", currentRobotTest);
        RobotTestResult robotTestResult = robotTest.run();
        Assert.assertTrue(robotTestResult.getMessage(), robotTestResult.isSuccess());
    }

    @Test
    public void Test_Customer_Register_NoneLanguagePreference_ACCEPT() {
        RobotTest robotTest = robotTestSuite.getRobotTest("Test_Customer_Register_NoneLanguagePreference_ACCEPT");
        currentRobotTest = robotTestSuite.getRobotTest("Test_Customer_Register_NoneLanguagePreference_ACCEPT");
        Assert.assertNotNull("Robot test: 'Test_Customer_Register_NoneLanguagePreference_ACCEPT' not found", currentRobotTest);
        RobotTestResult robotTestResult = robotTest.run();
        Assert.assertTrue(robotTestResult.getMessage(), robotTestResult.isSuccess());
    }

    @Test
    public void Test_Customer_Register_NoneProfileId_Exception() {
        // Named for an expected exception, yet it passes only if the suite reports success, so the
        // exception must be expected inside the scenario.
        RobotTest robotTest = robotTestSuite.getRobotTest("Test_Customer_Register_NoneProfileId_Exception");
        currentRobotTest = robotTestSuite.getRobotTest("Test_Customer_Register_NoneProfileId_Exception");
        Assert.assertNotNull("Robot test: 'Test_Customer_Register_NoneProfileId_Exception' not found", currentRobotTest);
        RobotTestResult robotTestResult = robotTest.run();
        Assert.assertTrue(robotTestResult.getMessage(), robotTestResult.isSuccess());
    }

    @Test
    public void Test_Customer_Register_NoneShippingAddress_ACCEPT() {
        // Every test relies on setUp having started the shared suite before this lookup.
        RobotTest robotTest = robotTestSuite.getRobotTest("Test_Customer_Register_NoneShippingAddress_ACCEPT");
        currentRobotTest = robotTestSuite.getRobotTest("Test_Customer_Register_NoneShippingAddress_ACCEPT");
        Assert.assertNotNull("Robot test: 'Test_Customer_Register_NoneShippingAddress_ACCEPT' not found", currentRobotTest);
        RobotTestResult robotTestResult = robotTest.run();
        Assert.assertTrue(robotTestResult.getMessage(), robotTestResult.isSuccess());
    }

}
