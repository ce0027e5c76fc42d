/*
 * Drives the Robot test cases of a single suite file through JUnit, with Spring loading the named
 * XML context first. The suite is built and started lazily through startSuite, which setUp calls
 * before every test, so the first test pays the parsing cost and later ones reuse the result. Each
 * test method fetches one Robot test by name, asserts it exists, runs it and asserts success.
 * After the last test the static teardown closes the shared suite.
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

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(locations = { "/META-INF/atdd-subscriptionservicemock-test-spring.xml" })
public class Customer_Usage_Test {

	// Static so one parsed suite is shared by the per-method instances JUnit creates; null until
	// the first successful parse.
	public static RobotTestSuite robotTestSuite;

	// Holds the test looked up by the most recent test method; only the null assertion reads it.
	private RobotTest currentRobotTest;

	public static void startSuite() throws IOException {
		// The null guard makes repeated setUp calls skip parsing once the suite exists.
		if (robotTestSuite == null) {
			// Both keyword directories are relative paths, so they resolve against the JVM working
			// directory when the suite is built.
			final PythonAware pythonAware = new DefaultPythonProvider(
					new String[] {
							"target/dependencies/atdd/keywords",
							"src/test/resources/atdd/keywords" });
			RobotSettings robotSettings = new RobotSettings();

			// Reports go to the same directory as the other generated suite classes; the
			// class-specific log, output and report names keep their files apart.
			robotSettings.setOutputDir(new File(
					"target/atdd/reports"));
			robotSettings.setLogName("Customer_Usage_Test" + "-log");
			robotSettings.setOutputName("Customer_Usage_Test" + "-output");
			robotSettings.setReportName("Customer_Usage_Test" + "-report");

			final RobotTestSuiteFactory robotTestSuiteFactory = new PythonRobotTestSuiteFactory(pythonAware);
			// An IOException here propagates through setUp, so the current test fails before its
			// body runs and the field stays null.
			robotTestSuite = robotTestSuiteFactory.parseTestSuite(robotSettings, new File(
					"src/test/resources/atdd/suites/Customer_Usage_Test.txt"));
		}
		// Started separately from parsing, so an existing but unstarted suite is still started
		// before each test.
		if (!robotTestSuite.isStarted()) {
			robotTestSuite.start();
		}
	}

	@AfterClass
	public static void tearDownSuite() {
		// Null when startSuite never completed, in which case there is nothing to close.
		if (robotTestSuite != null) {
			robotTestSuite.close();
		}
	}

	@Before
	public void setUp() throws IOException {
		startSuite();
	}


	@Test
	public void Test_UsagePassing_Exception_NoSubscription() {
		final RobotTest robotTest = robotTestSuite.getRobotTest("Test_UsagePassing_Exception_NoSubscription");
		currentRobotTest = robotTestSuite.getRobotTest("Test_UsagePassing_Exception_NoSubscription");
		// A missing test name fails here with a named message rather than later in run.
		Assert.assertNotNull("Robot test: 'Test_UsagePassing_Exception_NoSubscription' not found", currentRobotTest);
		final RobotTestResult robotTestResult = robotTest.run();
		// The Robot result message becomes the assertion text, so a failed run reports its reason
		// in JUnit.
		Assert.assertTrue(robotTestResult.getMessage(), robotTestResult.isSuccess());
	}


	@Test
	public void Test_UsagePassing_Exception_NoCustomer() {
		final RobotTest robotTest = robotTestSuite.getRobotTest("Test_UsagePassing_Exception_NoCustomer");
		currentRobotTest = robotTestSuite.getRobotTest("Test_UsagePassing_Exception_NoCustomer");
		Assert.assertNotNull("Robot test: 'Test_UsagePassing_Exception_NoCustomer' not found", currentRobotTest);
		final RobotTestResult robotTestResult = robotTest.run();
		Assert.assertTrue(robotTestResult.getMessage(), robotTestResult.isSuccess());
	}


	@Test
	public void Test_UsagePassing_Exception_NoUsageChargeName() {
		final RobotTest robotTest = robotTestSuite.getRobotTest("Test_UsagePassing_Exception_NoUsageChargeName");
		currentRobotTest = robotTestSuite.getRobotTest("Test_UsagePassing_Exception_NoUsageChargeName");
		Assert.assertNotNull("Robot test: 'Test_UsagePassing_Exception_NoUsageChargeName' not found", currentRobotTest);
		final RobotTestResult robotTestResult = robotTest.run();
		Assert.assertTrue(robotTestResult.getMessage(), robotTestResult.isSuccess());
	}


	@Test
	public void Test_UsagePassing_Successful() {
		final RobotTest robotTest = robotTestSuite.getRobotTest("Test_UsagePassing_Successful");
		currentRobotTest = robotTestSuite.getRobotTest("Test_UsagePassing_Successful");
		Assert.assertNotNull("Robot test: 'Test_UsagePassing_Successful' not found", currentRobotTest);
		final RobotTestResult robotTestResult = robotTest.run();
		Assert.assertTrue(robotTestResult.getMessage(), robotTestResult.isSuccess());
	}


}
