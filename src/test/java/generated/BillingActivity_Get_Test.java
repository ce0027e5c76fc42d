/*
 * Runs billing-activity acceptance scenarios from one suite file, with one JUnit test per named
 * scenario. The suite lives in a static field. setUp calls startSuite, which parses the file the
 * first time and starts the suite if needed, and tearDownSuite closes it once after the last test.
 * Each test fetches its scenario by name, asserts it was found, runs it and asserts success,
 * failing with the scenario's own message. Scenario names are plain strings, so they must match
 * the suite file rather than the method names.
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
 * The Spring runner loads the named context file for this class; no field here is injected from
 * it.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("/META-INF/atdd-subscriptionservicemock-test-spring.xml")
public class BillingActivity_Get_Test {

    /**
     * Static because JUnit creates a new instance for each test; this way every test shares one
     * parsed suite, and the static startSuite and tearDownSuite can reach it.
     */
    public static RobotTestSuite robotTestSuite;
    /**
     * Set by each test to the scenario it looked up, and read only by that test's not-found
     * assertion.
     */
    private RobotTest currentRobotTest;

    /**
     * The suite file is parsed only while the static field is null. It is started only if it is
     * not running yet. Because of this, the per-test call from setUp parses and starts it at most
     * once. Keyword and suite locations are relative to the project directory.
     */
    public static void startSuite() throws IOException {
        if(robotTestSuite == null) {
            // Keyword libraries are taken from two directories, given in this order: the
            // dependency keywords under target, then the project's own test resources.
            PythonAware pythonAware = new DefaultPythonProvider(new String[]{"target/dependencies/atdd/keywords","src/test/resources/atdd/keywords"});
            RobotSettings robotSettings = new RobotSettings();
            // Log, output and report names carry the class name, so suites sharing the reports
            // directory write to distinct files.
            robotSettings.setOutputDir(new File("target/atdd/reports"));
            robotSettings.setLogName("BillingActivity_Get_Test-log");
            robotSettings.setOutputName("BillingActivity_Get_Test-output");
            robotSettings.setReportName("BillingActivity_Get_Test-report");
            RobotTestSuiteFactory robotTestSuiteFactory = new PythonRobotTestSuiteFactory(pythonAware);
            // The parsed suite is stored in the static field, so the null check above skips
            // parsing on every later call.
            robotTestSuite = robotTestSuiteFactory.parseTestSuite(robotSettings, new File("src/test/resources/atdd/suites/BillingActivity_Get_Test.txt"));
        }
        // Checked outside the null branch, so a suite parsed earlier but not yet started is still
        // started here.
        if(!robotTestSuite.isStarted()) {
            robotTestSuite.start();
        }
    }

    @AfterClass
    public static void tearDownSuite() {
        // Null when no setUp ever ran, in which case there is nothing to close.
        if(robotTestSuite != null) {
            robotTestSuite.close();
        }
    }

    @Before
    public void setUp() throws IOException {
        // An IOException from parsing fails the current test before its scenario is looked up.
        startSuite();
    }

    @Test
    public void Test_BillingActivity_Get_BillingActivityList_AllEntries_No1() {
        // The scenario is looked up twice with the same name: once into the local that is run, and
        // once into the field that is checked.
        RobotTest robotTest = robotTestSuite.getRobotTest("Test_BillingActivity_Get_BillingActivityList_AllEntries_No1");
        currentRobotTest = robotTestSuite.getRobotTest("Test_BillingActivity_Get_BillingActivityList_AllEntries_No1");
        // Asserting here makes a missing scenario fail with this message instead of a
        // NullPointerException from run on the next line.
        Assert.assertNotNull("Robot test: 'Test_BillingActivity_Get_BillingActivityList_AllEntries_No1' not found", currentRobotTest);
        RobotTestResult robotTestResult = robotTest.run();
        // isSuccess decides the outcome; the suite's message is shown only when it is false.
        Assert.assertTrue(robotTestResult.getMessage(), robotTestResult.isSuccess());
    }

    @Test
    public void Test_BillingActivity_Get_BillingActivityList_AllEntries_No2() {
        RobotTest robotTest = robotTestSuite.getRobotTest("Test_BillingActivity_Get_BillingActivityList_AllEntries_No2");
        currentRobotTest = robotTestSuite.getRobotTest("Test_BillingActivity_Get_BillingActivityList_AllEntries_No2");
        Assert.assertNotNull("Robot test: 'Test_BillingActivity_Get_BillingActivityList_AllEntries_No2' not found", currentRobotTest);
        RobotTestResult robotTestResult = robotTest.run();
        Assert.assertTrue(robotTestResult.getMessage(), robotTestResult.isSuccess());
    }

    @Test
    public void Test_BillingActivity_Get_BillingActivityList_AllEntries_No3() {
        // Same lookup, existence check, run and success assertion as the tests above; only the
        // scenario name differs.
        RobotTest robotTest = robotTestSuite.getRobotTest("Test_BillingActivity_Get_BillingActivityList_AllEntries_No3");
        currentRobotTest = robotTestSuite.getRobotTest("Test_BillingActivity_Get_BillingActivityList_AllEntries_No3");
        Assert.assertNotNull("Robot test: 'Test_BillingActivity_Get_BillingActivityList_AllEntries_No3' not found", currentRobotTest);
        RobotTestResult robotTestResult = robotTest.run();
        Assert.assertTrue(robotTestResult.getMessage(), robotTestResult.isSuccess());
    }

    @Test
    public void Test_BillingActivity_Get_BillingActivityList_AllEntries_No4() {
        RobotTest robotTest = robotTestSuite.getRobotTest("Test_BillingActivity_Get_BillingActivityList_AllEntries_No4");
        currentRobotTest = robotTestSuite.getRobotTest("Test_BillingActivity_Get_BillingActivityList_AllEntries_No4");
        Assert.assertNotNull("Robot test: 'Test_BillingActivity_Get_BillingActivityList_AllEntries_No4' not found", currentRobotTest);
        RobotTestResult robotTestResult = robotTest.run();
        Assert.assertTrue(robotTestResult.getMessage(), robotTestResult.isSuccess());
    }

    @Test
    public void Test_BillingActivity_Get_BillingActivityList_TimeframesCheck_No1() {
        // Only the quoted string selects the scenario; the method name could differ from it
        // without any check noticing.
        RobotTest robotTest = robotTestSuite.getRobotTest("Test_BillingActivity_Get_BillingActivityList_TimeframesCheck_No1");
        currentRobotTest = robotTestSuite.getRobotTest("Test_BillingActivity_Get_BillingActivityList_TimeframesCheck_No1");
        Assert.assertNotNull("Robot test: 'Test_BillingActivity_Get_BillingActivityList_TimeframesCheck_No1' not found", currentRobotTest);
        RobotTestResult robotTestResult = robotTest.run();
        Assert.assertTrue(robotTestResult.getMessage(), robotTestResult.isSuccess());
    }

    @Test
    public void Test_BillingActivity_Get_BillingActivityList_TimeframesCheck_No2() {
        RobotTest robotTest = robotTestSuite.getRobotTest("Test_BillingActivity_Get_BillingActivityList_TimeframesCheck_No2");
        currentRobotTest = robotTestSuite.getRobotTest("Test_BillingActivity_Get_BillingActivityList_TimeframesCheck_No2");
        Assert.assertNotNull("Robot test: 'Test_BillingActivity_Get_BillingActivityList_TimeframesCheck_No2' not found", currentRobotTest);
        RobotTestResult robotTestResult = robotTest.run();
        Assert.assertTrue(robotTestResult.getMessage(), robotTestResult.isSuccess());
    }

    @Test
    public void Test_BillingActivity_Get_BillingActivityList_TimeframesCheck_NoDetailsVerification() {
        RobotTest robotTest = robotTestSuite.getRobotTest("Test_BillingActivity_Get_BillingActivityList_TimeframesCheck_NoDetailsVerification");
        currentRobotTest = robotTestSuite.getRobotTest("Test_BillingActivity_Get_BillingActivityList_TimeframesCheck_NoDetailsVerification");
        Assert.assertNotNull("Robot test: 'Test_BillingActivity_Get_BillingActivityList_TimeframesCheck_NoDetailsVerification' not found", currentRobotTest);
        RobotTestResult robotTestResult = robotTest.run();
        Assert.assertTrue(robotTestResult.getMessage(), robotTestResult.isSuccess());
    }

    @Test
    public void Test_BillingActivity_Get_BillingActivityDetails_NonExistingBillingId() {
        // A scenario about a nonexistent billing id still passes only when the suite reports
        // success, so the expected error must be checked inside the scenario itself.
        RobotTest robotTest = robotTestSuite.getRobotTest("Test_BillingActivity_Get_BillingActivityDetails_NonExistingBillingId");
        currentRobotTest = robotTestSuite.getRobotTest("Test_BillingActivity_Get_BillingActivityDetails_NonExistingBillingId");
        Assert.assertNotNull("Robot test: 'Test_BillingActivity_Get_BillingActivityDetails_NonExistingBillingId' not found", currentRobotTest);
        RobotTestResult robotTestResult = robotTest.run();
        Assert.assertTrue(robotTestResult.getMessage(), robotTestResult.isSuccess());
    }

    @Test
    public void Test_BillingActivity_Get_BillingActivityDetails_VerifyNotEmpty() {
        // Like every test here, this one depends on setUp having started the shared suite before
        // the lookup.
        RobotTest robotTest = robotTestSuite.getRobotTest("Test_BillingActivity_Get_BillingActivityDetails_VerifyNotEmpty");
        currentRobotTest = robotTestSuite.getRobotTest("Test_BillingActivity_Get_BillingActivityDetails_VerifyNotEmpty");
        Assert.assertNotNull("Robot test: 'Test_BillingActivity_Get_BillingActivityDetails_VerifyNotEmpty' not found", currentRobotTest);
        RobotTestResult robotTestResult = robotTest.run();
        Assert.assertTrue(robotTestResult.getMessage(), robotTestResult.isSuccess());
    }

}
