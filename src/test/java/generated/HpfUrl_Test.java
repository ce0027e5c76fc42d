/*
 * Exposes a single Robot test from one suite file as a JUnit test, run under a Spring context
 * loaded from the named XML. setUp calls startSuite, which parses the suite into a static field on
 * first use and starts it if it is not started. The test looks the Robot test up by name, asserts
 * it exists, runs it and asserts success, and the class teardown closes the suite afterwards.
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
public class HpfUrl_Test {

	// Static so the suite survives across the per-method instances JUnit creates; null until the
	// first parse succeeds.
	public static RobotTestSuite robotTestSuite;

	private RobotTest currentRobotTest;

	public static void startSuite() throws IOException {
		// Parsing happens only on the first call; later calls reuse the stored suite.
		if (robotTestSuite == null) {
			final PythonAware pythonAware = new DefaultPythonProvider(
					new String[] {
							"target/dependencies/atdd/keywords",
							"src/test/resources/atdd/keywords" });
			RobotSettings robotSettings = new RobotSettings();

			robotSettings.setOutputDir(new File(
					"target/atdd/reports"));
			robotSettings.setLogName("HpfUrl_Test" + "-log");
			robotSettings.setOutputName("HpfUrl_Test" + "-output");
			// With this class name the report name is "HpfUrl_Test-report", kept apart from other
			// suites writing to the same directory.
			robotSettings.setReportName("HpfUrl_Test" + "-report");

			final RobotTestSuiteFactory robotTestSuiteFactory = new PythonRobotTestSuiteFactory(pythonAware);
			robotTestSuite = robotTestSuiteFactory.parseTestSuite(robotSettings, new File(
					"src/test/resources/atdd/suites/HpfUrl_Test.txt"));
		}
		// Also covers a suite that exists but has not been started.
		if (!robotTestSuite.isStarted()) {
			robotTestSuite.start();
		}
	}

	@AfterClass
	public static void tearDownSuite() {
		// Skips closing when no suite was ever created, for example when parsing failed.
		if (robotTestSuite != null) {
			robotTestSuite.close();
		}
	}

	@Before
	public void setUp() throws IOException {
		startSuite();
	}


	@Test
	public void Test_HpfUrl_GetAndVerify() {
		final RobotTest robotTest = robotTestSuite.getRobotTest("Test_HpfUrl_GetAndVerify");
		currentRobotTest = robotTestSuite.getRobotTest("Test_HpfUrl_GetAndVerify");
		// Stops with a named failure if the suite file lacks this test, before run is reached.
		Assert.assertNotNull("Robot test: 'Test_HpfUrl_GetAndVerify' not found", currentRobotTest);
		final RobotTestResult robotTestResult = robotTest.run();
		// Uses the Robot result's message as the failure text when the run does not succeed.
		Assert.assertTrue(robotTestResult.getMessage(), robotTestResult.isSuccess());
	}


}
