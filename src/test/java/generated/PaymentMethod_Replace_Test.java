/*
 * Runs the scenarios of one suite text file as JUnit tests under a Spring test context. One static
 * suite object is parsed from that file when the first setUp runs, started once, shared by every
 * test method and closed after the class finishes. Each test method looks up one scenario by its
 * exact name, fails if the lookup returns null, runs the scenario and fails with the scenario's
 * own message when the result is not a success. startSuite must run before any lookup, because the
 * test methods use robotTestSuite directly.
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
 * The Spring runner builds the named XML context before the tests run; no code in this class reads
 * from that context.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(value = "/META-INF/atdd-subscriptionservicemock-test-spring.xml")
public class PaymentMethod_Replace_Test {

	/**
	 * Static, so the parsed suite survives across the fresh instance JUnit creates for each test
	 * method; it stays null until the first startSuite call.
	 */
	public static RobotTestSuite robotTestSuite;
	/**
	 * Holds the scenario found by the current test; only the not-null assertion reads it.
	 */
	private RobotTest currentRobotTest;

        /**
         * Safe to call repeatedly: parsing happens only while the field is null, and start only
         * while the suite reports not started, so one class run costs one parse and one start.
         */
        public static void startSuite() throws IOException {
        	if (robotTestSuite == null) {


                    PythonAware pythonAware = new DefaultPythonProvider(new String[] {
                            "target/dependencies/atdd/keywords",
                            "src/test/resources/atdd/keywords" });

                    RobotSettings robotSettings = new RobotSettings();
                    // The log, output and report names all carry the class name, so suites from
                    // different test classes write separate files into the shared reports
                    // directory.
                    robotSettings.setOutputDir(new File("target/atdd/reports"));
                    robotSettings.setLogName("PaymentMethod_Replace_Test-log");
                    robotSettings.setOutputName("PaymentMethod_Replace_Test-output");
                    robotSettings.setReportName("PaymentMethod_Replace_Test-report");

        		RobotTestSuiteFactory robotTestSuiteFactory = new PythonRobotTestSuiteFactory(pythonAware);
        		// The suite path is relative, so the tests must run with the project root as the
        		// working directory.
        		robotTestSuite = robotTestSuiteFactory.parseTestSuite(robotSettings, new File("src/test/resources/atdd/suites/PaymentMethod_Replace_Test.txt"));
        	}
        	if (!robotTestSuite.isStarted()) {
        		robotTestSuite.start();
        	}
        }

        /**
         * The null check covers a class whose setUp never ran, for example when no test was
         * executed.
         */
        @AfterClass
        public static void tearDownSuite() {
		if (robotTestSuite != null) {
			robotTestSuite.close();
		}
        }

	@Before
	public void setUp() throws IOException {
		// After the first test, startSuite finds the suite parsed and started and does nothing.
		startSuite();
	}

	@Test
	public void Test_PaymentMethod_Replace_ReplaceForSubscription_SingleSubscription() {
		// The lookup string must match the scenario name in the suite file; renaming the method
		// alone changes nothing here.
		RobotTest robotTest = robotTestSuite.getRobotTest("Test_PaymentMethod_Replace_ReplaceForSubscription_SingleSubscription");
		currentRobotTest = robotTestSuite.getRobotTest("Test_PaymentMethod_Replace_ReplaceForSubscription_SingleSubscription");
		// A missing scenario fails here with a message naming it, before run is reached.
		Assert.assertNotNull("Robot test: 'Test_PaymentMethod_Replace_ReplaceForSubscription_SingleSubscription' not found", currentRobotTest);
		RobotTestResult robotTestResult = robotTest.run();
                // The scenario's message becomes the JUnit failure text, so a failing step shows
                // up in the test report.
                Assert.assertTrue(robotTestResult.getMessage(), robotTestResult.isSuccess());
	}

	@Test
	public void Test_PaymentMethod_Replace_ReplaceForSubscription_MultipleSubscriptions() {
		RobotTest robotTest = robotTestSuite.getRobotTest("Test_PaymentMethod_Replace_ReplaceForSubscription_MultipleSubscriptions");
		currentRobotTest = robotTestSuite.getRobotTest("Test_PaymentMethod_Replace_ReplaceForSubscription_MultipleSubscriptions");
		Assert.assertNotNull("Robot test: 'Test_PaymentMethod_Replace_ReplaceForSubscription_MultipleSubscriptions' not found", currentRobotTest);
		RobotTestResult robotTestResult = robotTest.run();
                Assert.assertTrue(robotTestResult.getMessage(), robotTestResult.isSuccess());
	}

	/**
	 * Although named as an error case, this test passes only when the run reports success, so the
	 * expected error has to be checked inside the scenario itself.
	 */
	@Test
	public void Test_PaymentMethod_Replace_ReplaceForSubscription_InvalidReplaceStateRequest_NoSubscription_ERROR() {
		RobotTest robotTest = robotTestSuite.getRobotTest("Test_PaymentMethod_Replace_ReplaceForSubscription_InvalidReplaceStateRequest_NoSubscription_ERROR");
		currentRobotTest = robotTestSuite.getRobotTest("Test_PaymentMethod_Replace_ReplaceForSubscription_InvalidReplaceStateRequest_NoSubscription_ERROR");
		Assert.assertNotNull("Robot test: 'Test_PaymentMethod_Replace_ReplaceForSubscription_InvalidReplaceStateRequest_NoSubscription_ERROR' not found", currentRobotTest);
		RobotTestResult robotTestResult = robotTest.run();
                Assert.assertTrue(robotTestResult.getMessage(), robotTestResult.isSuccess());
	}

	@Test
	public void Test_PaymentMethod_Replace_ReplaceForSubscription_InvalidReplaceStateRequest_NoPM_ERROR() {
		RobotTest robotTest = robotTestSuite.getRobotTest("Test_PaymentMethod_Replace_ReplaceForSubscription_InvalidReplaceStateRequest_NoPM_ERROR");
		currentRobotTest = robotTestSuite.getRobotTest("Test_PaymentMethod_Replace_ReplaceForSubscription_InvalidReplaceStateRequest_NoPM_ERROR");
		Assert.assertNotNull("Robot test: 'Test_PaymentMethod_Replace_ReplaceForSubscription_InvalidReplaceStateRequest_NoPM_ERROR' not found", currentRobotTest);
		RobotTestResult robotTestResult = robotTest.run();
                Assert.assertTrue(robotTestResult.getMessage(), robotTestResult.isSuccess());
	}

}
