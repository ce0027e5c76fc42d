/*
 * Runs the subscription-cancellation scenarios of one suite text file as JUnit tests inside a
 * Spring test context. A static suite is created and started by the first setUp, reused by each
 * test method and closed once after the class. Each test resolves one scenario by name, asserts it
 * was found, runs it and asserts that its result reports success, using the result's message as
 * the failure text. The scenarios cover cancelling from several starting states and one invalid
 * request.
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
 * The Spring runner prepares the named XML context for the test class; nothing shown here reads
 * it.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(value = "/META-INF/atdd-subscriptionservicemock-test-spring.xml")
public class Subscription_Cancel_Test {

	/**
	 * Kept static because JUnit builds a new instance per test method; without it, every test
	 * would parse the suite again.
	 */
	public static RobotTestSuite robotTestSuite;
	/**
	 * Records the scenario of the running test for the not-null assertion only.
	 */
	private RobotTest currentRobotTest;

        /**
         * Lazy and repeatable: the first call parses and starts the suite, and later calls find
         * both done and return.
         */
        public static void startSuite() throws IOException {
        	if (robotTestSuite == null) {


                    PythonAware pythonAware = new DefaultPythonProvider(new String[] {
                            "target/dependencies/atdd/keywords",
                            "src/test/resources/atdd/keywords" });

                    RobotSettings robotSettings = new RobotSettings();
                    // Reports go under a shared directory, with names carrying the class name so
                    // that they do not overwrite other suites' files.
                    robotSettings.setOutputDir(new File("target/atdd/reports"));
                    robotSettings.setLogName("Subscription_Cancel_Test-log");
                    robotSettings.setOutputName("Subscription_Cancel_Test-output");
                    robotSettings.setReportName("Subscription_Cancel_Test-report");

        		RobotTestSuiteFactory robotTestSuiteFactory = new PythonRobotTestSuiteFactory(pythonAware);
        		// The suite file is resolved relative to the working directory.
        		robotTestSuite = robotTestSuiteFactory.parseTestSuite(robotSettings, new File("src/test/resources/atdd/suites/Subscription_Cancel_Test.txt"));
        	}
        	// A suite that was parsed but is not started is started here.
        	if (!robotTestSuite.isStarted()) {
        		robotTestSuite.start();
        	}
        }

        /**
         * Runs once after all tests; when no setUp ran, the field is still null and nothing is
         * closed.
         */
        @AfterClass
        public static void tearDownSuite() {
		if (robotTestSuite != null) {
			robotTestSuite.close();
		}
        }

	@Before
	public void setUp() throws IOException {
		// Each test triggers this before its body; only the first call does any work.
		startSuite();
	}

	@Test
	public void Test_Subscription_Cancel_subscriptionState_ACTIVE_To_CANCELLED() {
		RobotTest robotTest = robotTestSuite.getRobotTest("Test_Subscription_Cancel_subscriptionState_ACTIVE_To_CANCELLED");
		currentRobotTest = robotTestSuite.getRobotTest("Test_Subscription_Cancel_subscriptionState_ACTIVE_To_CANCELLED");
		// A scenario name that is missing from the suite file fails here with a readable message
		// instead of failing at run.
		Assert.assertNotNull("Robot test: 'Test_Subscription_Cancel_subscriptionState_ACTIVE_To_CANCELLED' not found", currentRobotTest);
		RobotTestResult robotTestResult = robotTest.run();
                // The result message is the assertion text, so the cause of a failed scenario
                // appears in the JUnit output.
                Assert.assertTrue(robotTestResult.getMessage(), robotTestResult.isSuccess());
	}

	@Test
	public void Test_Subscription_Cancel_subscriptionState_CANCELLED_To_CANCELLED() {
		RobotTest robotTest = robotTestSuite.getRobotTest("Test_Subscription_Cancel_subscriptionState_CANCELLED_To_CANCELLED");
		currentRobotTest = robotTestSuite.getRobotTest("Test_Subscription_Cancel_subscriptionState_CANCELLED_To_CANCELLED");
		Assert.assertNotNull("Robot test: 'Test_Subscription_Cancel_subscriptionState_CANCELLED_To_CANCELLED' not found", currentRobotTest);
		RobotTestResult robotTestResult = robotTest.run();
                Assert.assertTrue(robotTestResult.getMessage(), robotTestResult.isSuccess());
	}

	@Test
	public void Test_Subscription_Cancel_subscriptionState_PAUSED_To_CANCELLED() {
		RobotTest robotTest = robotTestSuite.getRobotTest("Test_Subscription_Cancel_subscriptionState_PAUSED_To_CANCELLED");
		currentRobotTest = robotTestSuite.getRobotTest("Test_Subscription_Cancel_subscriptionState_PAUSED_To_CANCELLED");
		Assert.assertNotNull("Robot test: 'Test_Subscription_Cancel_subscriptionState_PAUSED_To_CANCELLED' not found", currentRobotTest);
		RobotTestResult robotTestResult = robotTest.run();
                Assert.assertTrue(robotTestResult.getMessage(), robotTestResult.isSuccess());
	}

	/**
	 * Passes only if the run reports success, so the rejection of the invalid request must be
	 * checked by the scenario itself.
	 */
	@Test
	public void Test_Subscription_Cancel_InvalidCancelRequest() {
		RobotTest robotTest = robotTestSuite.getRobotTest("Test_Subscription_Cancel_InvalidCancelRequest");
		currentRobotTest = robotTestSuite.getRobotTest("Test_Subscription_Cancel_InvalidCancelRequest");
		Assert.assertNotNull("Robot test: 'Test_Subscription_Cancel_InvalidCancelRequest' not found", currentRobotTest);
		RobotTestResult robotTestResult = robotTest.run();
                Assert.assertTrue(robotTestResult.getMessage(), robotTestResult.isSuccess());
	}

}
