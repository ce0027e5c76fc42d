/*
 * Runs the payment-processing scenarios of one suite text file as JUnit tests, backed by the same
 * Spring mock context as the other generated suites. The first setUp parses the file into a static
 * suite object and starts it. Later setUps find it ready and reuse it, and the AfterClass hook
 * closes it once. Each test method resolves one named scenario, asserts it exists, runs it and
 * turns an unsuccessful result into an assertion failure carrying the scenario's message. One test
 * is disabled with Ignore and never reaches the suite.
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
import org.junit.Ignore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/**
 * The runner loads the XML context before any test; the test bodies never reference it.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(value = "/META-INF/atdd-subscriptionservicemock-test-spring.xml")
public class ProcessPayment_Test {

	/**
	 * Shared by all test methods of this class; it is null until startSuite parses the suite file.
	 */
	public static RobotTestSuite robotTestSuite;
	/**
	 * Set by each test to the scenario it looked up, and only used for the existence assertion.
	 */
	private RobotTest currentRobotTest;

        /**
         * Both steps are guarded: the suite is parsed only if absent and started only if not yet
         * started, so every test can call this without repeating either step.
         */
        public static void startSuite() throws IOException {
        	if (robotTestSuite == null) {


                    // Keyword libraries are looked up in these two directories, passed in this
                    // order.
                    PythonAware pythonAware = new DefaultPythonProvider(new String[] {
                            "target/dependencies/atdd/keywords",
                            "src/test/resources/atdd/keywords" });

                    RobotSettings robotSettings = new RobotSettings();
                    // The file names are prefixed with the class name to keep this suite's log,
                    // output and report apart from the others in the shared directory.
                    robotSettings.setOutputDir(new File("target/atdd/reports"));
                    robotSettings.setLogName("ProcessPayment_Test-log");
                    robotSettings.setOutputName("ProcessPayment_Test-output");
                    robotSettings.setReportName("ProcessPayment_Test-report");

        		RobotTestSuiteFactory robotTestSuiteFactory = new PythonRobotTestSuiteFactory(pythonAware);
        		// The relative path resolves against the working directory, which must be the
        		// project root.
        		robotTestSuite = robotTestSuiteFactory.parseTestSuite(robotSettings, new File("src/test/resources/atdd/suites/ProcessPayment_Test.txt"));
        	}
        	// Checked separately from the null test, so a suite that exists but was never started
        	// still gets started here.
        	if (!robotTestSuite.isStarted()) {
        		robotTestSuite.start();
        	}
        }

        /**
         * Runs once after the last test; the guard avoids a NullPointerException when setUp never
         * ran.
         */
        @AfterClass
        public static void tearDownSuite() {
		if (robotTestSuite != null) {
			robotTestSuite.close();
		}
        }

	@Before
	public void setUp() throws IOException {
		// Every test goes through this, so whichever test method runs first pays for parsing and
		// starting the suite.
		startSuite();
	}

	@Test
	public void Test_ProcessPayment_PurchaseSingleLineItem_AuthMode() {
		// The string has to equal the scenario name in the suite file exactly, including its
		// spelling.
		RobotTest robotTest = robotTestSuite.getRobotTest("Test_ProcessPayment_PurchaseSingleLineItem_AuthMode");
		currentRobotTest = robotTestSuite.getRobotTest("Test_ProcessPayment_PurchaseSingleLineItem_AuthMode");
		Assert.assertNotNull("Robot test: 'Test_ProcessPayment_PurchaseSingleLineItem_AuthMode' not found", currentRobotTest);
		RobotTestResult robotTestResult = robotTest.run();
                // A failing scenario's message is passed to the assertion and appears as the JUnit
                // failure reason.
                Assert.assertTrue(robotTestResult.getMessage(), robotTestResult.isSuccess());
	}

	@Test
	public void Test_ProcessPayment_PurchaseSingleLineItem_AuthcaptureMode() {
		RobotTest robotTest = robotTestSuite.getRobotTest("Test_ProcessPayment_PurchaseSingleLineItem_AuthcaptureMode");
		currentRobotTest = robotTestSuite.getRobotTest("Test_ProcessPayment_PurchaseSingleLineItem_AuthcaptureMode");
		Assert.assertNotNull("Robot test: 'Test_ProcessPayment_PurchaseSingleLineItem_AuthcaptureMode' not found", currentRobotTest);
		RobotTestResult robotTestResult = robotTest.run();
                Assert.assertTrue(robotTestResult.getMessage(), robotTestResult.isSuccess());
	}

	@Test
	public void Test_ProcessPayment_PurchaseMultipleLineItems_AuthMode() {
		RobotTest robotTest = robotTestSuite.getRobotTest("Test_ProcessPayment_PurchaseMultipleLineItems_AuthMode");
		currentRobotTest = robotTestSuite.getRobotTest("Test_ProcessPayment_PurchaseMultipleLineItems_AuthMode");
		Assert.assertNotNull("Robot test: 'Test_ProcessPayment_PurchaseMultipleLineItems_AuthMode' not found", currentRobotTest);
		RobotTestResult robotTestResult = robotTest.run();
                Assert.assertTrue(robotTestResult.getMessage(), robotTestResult.isSuccess());
	}

	@Test
	public void Test_ProcessPayment_PurchaseMultipleLineItems_AuthcaptureMode() {
		RobotTest robotTest = robotTestSuite.getRobotTest("Test_ProcessPayment_PurchaseMultipleLineItems_AuthcaptureMode");
		currentRobotTest = robotTestSuite.getRobotTest("Test_ProcessPayment_PurchaseMultipleLineItems_AuthcaptureMode");
		Assert.assertNotNull("Robot test: 'Test_ProcessPayment_PurchaseMultipleLineItems_AuthcaptureMode' not found", currentRobotTest);
		RobotTestResult robotTestResult = robotTest.run();
                Assert.assertTrue(robotTestResult.getMessage(), robotTestResult.isSuccess());
	}

	/**
	 * JUnit skips this method, so its scenario is neither looked up nor run, and setUp is not
	 * called for it.
	 */
	@Ignore
	@Test
	public void Test_ProcessPayment_InvalidPurchaseSingleLineItem_InvalidProfileId_ExcpectServiceRequestException() {
		RobotTest robotTest = robotTestSuite.getRobotTest("Test_ProcessPayment_InvalidPurchaseSingleLineItem_InvalidProfileId_ExcpectServiceRequestException");
		currentRobotTest = robotTestSuite.getRobotTest("Test_ProcessPayment_InvalidPurchaseSingleLineItem_InvalidProfileId_ExcpectServiceRequestException");
		Assert.assertNotNull("Robot test: 'Test_ProcessPayment_InvalidPurchaseSingleLineItem_InvalidProfileId_ExcpectServiceRequestException' not found", currentRobotTest);
		RobotTestResult robotTestResult = robotTest.run();
                Assert.assertTrue(robotTestResult.getMessage(), robotTestResult.isSuccess());
	}

}
